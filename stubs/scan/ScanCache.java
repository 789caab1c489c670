// Stand-in for an ad-measurement SDK's view cache of a tree walk (second copy): the walker's cache under its other name.
package scan;

public class ScanCache extends walker.ViewCache {
}
