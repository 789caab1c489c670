// Stand-in for AndroidX LiveData under an obfuscated name; its value is handed on to MutableLiveData.
package androidx.lifecycle;

public class D_2<T> extends MutableLiveData<T> {
    public static final Object NOT_SET = new Object();

    /**
     * These fields are separate from LiveData's own, so writing them changes nothing that
     * postValue or setValue does.
     */
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
}
