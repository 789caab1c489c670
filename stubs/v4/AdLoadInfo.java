// Stand-in for an ad SDK's load description in the merged copies.
package v4;

public class AdLoadInfo {
}
