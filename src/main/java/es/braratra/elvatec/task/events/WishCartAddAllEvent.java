/*
 * Carries a list of CartItemBO; the same list reference passed in is the one getList returns.
 */
package es.braratra.elvatec.task.events;

import es.braratra.elvatec.data.bo.CartItemBO;

import java.util.List;

public class WishCartAddAllEvent {
    private List<CartItemBO> list;

    public WishCartAddAllEvent(List<CartItemBO> list){
        this.list = list;
    }

    public List<CartItemBO> getList()
    {
        return this.list;
    }
}
