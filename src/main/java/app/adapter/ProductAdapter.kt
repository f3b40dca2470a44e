package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import e.b.a.a.n

import xp.level.booster4.R

class ProductAdapter(@JvmField val list: List<n>, @JvmField val onItemClick: (n) -> Unit) :
    RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    // ViewHolder class to hold references to each item's views
    class ProductViewHolder(val button: Button) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // Inflate the item layout (e.g., a custom Button) and create the ViewHolder
        val buttonView = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_button, parent, false) as Button
        val holder = ProductViewHolder(buttonView)

        // Set the click listener to handle when a button is clicked
        buttonView.setOnClickListener(ItemClickListener(this, holder))

        return holder
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Bind data to the button (set text)
        holder.button.text = "Buy 100000XP at just ${list[position].b.optString("price")}" // Set the text for each button
    }

    override fun getItemCount(): Int {
        // The list is never changed by this adapter, so its size is the fixed item count.
        return list.size // Number of items in the list
    }
}
