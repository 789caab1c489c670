/*
 * A content view that reports itself disabled, refuses binding and has nothing to clear.
 */
package app.content;

public final class EmptyAdapter extends ContentView {
   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final void bind(ObfuscatedHolder holder) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
   }
}
