/*
 * Returns, through one static method, the set of int arrays produced by d_2.D().
 */
package ads.session;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class IntArraySets {
    @NonNull
    public static Set<int[]> getIntArraySets() {
        return com.bumptech.glide.d_2.D();
    }
}
