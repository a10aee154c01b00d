// Stand-in (dead code only): a library internal under the name com.bumptech.glide.o_2 that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package com.bumptech.glide;

public class o_2 {
    public o_2(Object... args) {}
    public static dead.Any p;
}
