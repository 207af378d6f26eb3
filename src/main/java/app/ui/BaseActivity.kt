package app.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.event.BaseEvent
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.soda.SodaModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.binding.TopBarBinding

/**
 * Base of the screens that inflate a data-binding layout and own a [SodaModel]: it binds the
 * layout, creates the model, fills the top bar and delivers the app's events.
 */
abstract class BaseActivity<VM : SodaModel, B : ViewDataBinding> : base.BaseActivity(), View.OnClickListener {

    abstract val layoutId: Int

    /** A screen without its own model class gets a plain [SodaModel]. */
    @Suppress("UNCHECKED_CAST")
    open val modelClass: Class<VM> get() = SodaModel::class.java as Class<VM>

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        private set

    val bind: B get() = binding

    private lateinit var viewModel: VM

    val model: VM get() = viewModel

    @JvmName("requireModel")
    fun getModel(): VM = viewModel

    fun getVm(): B = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Lets LiveData in the layout update the views while this screen is started.
        binding.setLifecycleOwner(this)
        // The provider returns the same model after a configuration change.
        viewModel = ViewModelProvider(this)[modelClass]
        // The splash progress only advances while the screen is in front.
        viewModel.isResumed = { lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        lifecycle.addObserver(viewModel)
        findViewById<View>(R.id.backIcon)?.let { back ->
            back.setOnClickListener { handleBack() }
            DataBindingUtil.findBinding<TopBarBinding>(back)?.titleLabel?.text = pageTitle()
        }
        // These hooks run in this order, after the binding and the model exist.
        setupView()
        setupViews()
        setupObservers()
    }

    override fun onStart() {
        super.onStart()
        // Registered between start and stop, so events reach only a started screen and it is never
        // registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    open fun setupView() {}

    open fun setupViews() {}

    open fun setupObservers() {}

    open fun pageTitle(): String = ""

    open fun handleBack() {
        finishAfterTransition()
    }

    override fun onClick(view: View) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: BaseEvent) {}
}
