// Stand-in for the LayaAir engine runtime's host proxy interface; no registry serves the engine.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
