/*
 * Wraps a CartItemBO list for receivers; no copy is made, so later changes to the list show
 * through.
 */
package es.braratra.elvatec.task.events;

import es.braratra.elvatec.data.bo.CartItemBO;

import java.util.List;

public class WishCartDeleteAllEvent {

    private List<CartItemBO> list;

    public WishCartDeleteAllEvent(List<CartItemBO> list){
        this.list = list;
    }

    public List<CartItemBO> getList()
    {
        return this.list;
    }
}
