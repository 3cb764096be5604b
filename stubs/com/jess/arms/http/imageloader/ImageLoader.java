// Stand-in for MVPArms' com.jess.arms.http.imageloader.ImageLoader: the Dagger components inject
// it into presenters, but no caller loads an image through it, so it has no members.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
