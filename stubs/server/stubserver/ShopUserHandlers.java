// Stand-in for the app's server (a local replacement, not the real one): routes of the shop's older api (shop/http/NetData.java).
package stubserver;

final class ShopUserHandlers {
    private ShopUserHandlers() {}

    static void register(Http.Routes routes) {
    }
}
