#!/usr/bin/env bash
# Build step run by Maven (generate-sources): does what the Android Gradle plugin would do.
# Unpacks the AARs that Maven copied to target/aar, puts their classes (and bundled jars) on the
# class path through target/classes, links the app's res/ with theirs by Debian's aapt2, writes
# R.java for the app and every library package, BuildConfig, and Robolectric's test_config.
set -euo pipefail
T=$(cd "${1:-target}" && pwd)
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
APP=com.tordevia.xiangyangtravel
X=$T/aar-x; FLAT=$T/res-flat; GEN=$T/generated-sources/r
rm -rf "$X" "$FLAT" "$GEN"; mkdir -p "$X" "$FLAT" "$GEN" "$T/classes"

unjar() { unzip -qqo "$1" -d "$T/classes"; }
overlays=(); pkgs=()
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unjar "$d/classes.jar"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unjar "$j"; fi; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"
    overlays+=(-R "$FLAT/$n.zip"); pkgs+=("$pkg")
  fi
done

rm -rf "$T/classes/META-INF"

aapt2 compile --dir "$ROOT/src/main/res" -o "$FLAT/app.zip"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP" | paste -sd: -)
aapt2 link -I "$FW" --manifest "$ROOT/src/main/AndroidManifest.xml" --auto-add-overlay \
  --no-version-vectors --java "$GEN" --extra-packages "$extra" \
  "${overlays[@]}" -R "$FLAT/app.zip" -o "$T/resources.apk"

mkdir -p "$GEN/com/tordevia/xiangyangtravel"
cat > "$GEN/com/tordevia/xiangyangtravel/BuildConfig.java" <<EOF
package $APP;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$APP";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
}
EOF

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_merged_assets=$ROOT/src/main/assets
android_custom_package=$APP
EOF
