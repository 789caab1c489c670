/*
 * Serializable holder for two flags, pending and visible, and an int priority.
 */
package ui.adunit;

import java.io.Serializable;

public final class BridgeState implements Serializable {
    public boolean pending;
    public boolean visible;
    public int priority;
}
