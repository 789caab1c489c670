// Stand-in for an ad SDK's config snapshot type: only what this project names.
package app.ads.mediation;

public class ConfigSnapshot {
}
