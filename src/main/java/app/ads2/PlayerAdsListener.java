package app.ads2;

/**
 * Keeps the PlayerController for player ad callbacks. It declares no methods of its own.
 */
public final class PlayerAdsListener implements k.f.b.c.o2.u.a {
    public final PlayerController host;

    public PlayerAdsListener(PlayerController playerController) {
        this.host = playerController;
    }
}
