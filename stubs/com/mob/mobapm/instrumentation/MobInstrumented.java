// Stand-in for MobAPM's marker annotation (com.mob.mobapm.instrumentation.MobInstrumented), a
// leftover of MobAPM's bytecode instrumentation. It marks a class and does nothing.
package com.mob.mobapm.instrumentation;

public @interface MobInstrumented {
}
