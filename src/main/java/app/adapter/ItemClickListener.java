/*
 * Forwards a click on a product row to the adapter's onItemClick callback, passing the list entry
 * at the row's current adapter position.
 */
package app.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ProductAdapter owner;
    public final ProductAdapter.ProductViewHolder item;

    public ItemClickListener(ProductAdapter owner, ProductAdapter.ProductViewHolder item) {
        this.owner = owner;
        this.item = item;
    }
    @Override
    public final void onClick(View view) {
        owner.onItemClick.invoke(owner.list.get(item.getAdapterPosition()));
    }
}
