// Stand-in for AndroidX LiveData under an obfuscated name; its value is handed on to MutableLiveData.
package androidx.lifecycle;

public class D_2<T> extends MutableLiveData<T> {
    public static final Object k = new Object();

    public final Object a = new Object();
    public volatile Object f = k;

    public void e(T value) {
        setValue(value);
    }
}
