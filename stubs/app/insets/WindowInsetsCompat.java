// Stand-in for an SDK's copy of window insets: only the type this project names.
package app.insets;

public class WindowInsetsCompat {
}
