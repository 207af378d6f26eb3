package mvvm

import androidx.databinding.ViewDataBinding
import app.ui.BaseActivity
import com.alrivia.lemon.wine.soda.SodaModel

/**
 * A screen that loads its data in two steps, [initData] then [startRotationAndLoad].
 */
abstract class BaseVmActivity<VM : SodaModel, B : ViewDataBinding> : BaseActivity<VM, B>() {

    abstract fun initData()

    abstract fun startRotationAndLoad()

    fun viewBinding(): B = binding

    /**
     * Runs in onCreate once the binding and the model exist; initData always runs before
     * startRotationAndLoad.
     */
    override fun setupView() {
        initData()
        startRotationAndLoad()
    }
}
