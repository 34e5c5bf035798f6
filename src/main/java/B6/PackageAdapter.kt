/*
 * Shows each package as a data-bound upgrade_list_row and then adds one plain upgrade_restore_row
 * after them. The row type depends on position alone, so the restore row is always last. A package
 * row binds its PackageDisplay and, when tapped, looks up the matching PaymentIdModel by product
 * id at that moment. The restore row only forwards its tap to onRetry.
 */
package B6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowInfoBinding
import com.cyvitec.sm.R
import com.cyvitec.sm.model.PackageDisplay
import com.cyvitec.sm.model.PaymentIdModel

/**
 * The subscription packages of the upgrade screen, one row each, then a row that restores an
 * earlier purchase. Tapping a package hands the listener the server product with the same product
 * id (null when the server list has none).
 */
class PackageAdapter(
    private val packages: List<PackageDisplay>,
    private val products: List<PaymentIdModel>,
    private val listener: PackageSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface PackageSelectListener {
        fun onPackageSelected(paymentIdModel: PaymentIdModel?)
        fun onRetry()
    }

    /**
     * The extra row is the restore row. For example, 3 packages give 4 rows: positions 0 to 2 are
     * packages and position 3 is restore. An empty package list still shows the restore row.
     */
    override fun getItemCount(): Int = packages.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position < packages.size) TYPE_PACKAGE else TYPE_RESTORE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_PACKAGE) {
            val binding: RowInfoBinding = DataBindingUtil.inflate(inflater, R.layout.upgrade_list_row, parent, false)
            PackageHolder(binding)
        } else {
            RestoreHolder(inflater.inflate(R.layout.upgrade_restore_row, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides how to bind, not the view type. Each holder comes from
        // onCreateViewHolder, which chose it from getItemViewType.
        when (holder) {
            is PackageHolder -> holder.bind(packages[position])
            is RestoreHolder -> holder.itemView.setOnClickListener { listener.onRetry() }
        }
    }

    private inner class PackageHolder(private val binding: RowInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PackageDisplay) {
            // Hands the package to the row layout under binding variable id 25.
            // executePendingBindings then applies it at once, so a recycled row never shows the
            // previous package.
            binding.setVariable(25, item)
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                // The products list is searched on every tap. If two products share an id, the
                // first one wins; if none matches, null is passed.
                listener.onPackageSelected(products.firstOrNull { it.productId == item.productId })
            }
        }
    }

    private class RestoreHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_PACKAGE = 0
        private const val TYPE_RESTORE = 1
    }
}
