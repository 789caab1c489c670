// Stand-in for an ad SDK's config result type: only what this project names.
package app.ads.mediation;

public class ConfigResult {
}
