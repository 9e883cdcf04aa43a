// Stand-in for the shop's server: what a customizable product may carry (areas, colours and typographies of the text).
package shopserver;

final class CustomizationCalls {

    private final ShopData data;

    CustomizationCalls(ShopData data) {
        this.data = data;
    }

    /** Adds the calls of this part to the router. */
    void routes(Router router) {
        router.add("GET", ShopServer.API + "catalog/store/{store}/customizations", this::customizations);
    }

    /** GET catalog/store/{store}/customizations: the areas, colours and typographies of the store (CustomizableProductPropertiesDTO). */
    Router.Reply customizations(Router.Request request) {
        data.store(request.pathLong("store"));
        return Router.Reply.ok(data.object("customizations").deepCopy());
    }
}
