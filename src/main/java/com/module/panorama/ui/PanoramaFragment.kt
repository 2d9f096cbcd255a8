/*
 * Hosts the panorama screen. ARouter fills did and panoramaAngle from the fragment arguments, the
 * binding is inflated, and then the view model is created, bound and observed. Clicks, run-state,
 * loading, image and stop-bus events go to listener objects that receive this fragment.
 * startPanorama sends a start command for the view model's channel to the device settings API and
 * passes the reply through three flatMap steps before results come back on the main thread. The
 * pending request lives in the view model's requestDisposable, which startPanorama and onDestroy
 * dispose; onDestroy also asks the view model to send the stop command.
 */
package com.module.panorama.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.livebus.BusFactory
import com.module.base.BaseFragment
import com.module.core.bean.PanoramaRequestBody
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.module.panorama.databinding.PanoramaFragmentBinding
import com.tencent.mars.xlog.Log
import app.core.manager.CoreManager
import app.device.response.PanoramaResponseMapper
import app.device.response.ResponseBodyReader
import app.json2.Json
import app.panorama.listener.ClearClickListener
import app.panorama.listener.CompleteAction
import app.panorama.listener.DismissClickListener
import app.panorama.listener.GenerateErrorConsumer
import app.panorama.listener.GenerateSuccessConsumer
import app.panorama.listener.HideClickListener
import app.panorama.listener.PanoramaInfoMapper
import app.panorama.listener.PanoramaLoadObserver
import app.panorama.listener.PanoramaObserverInit
import app.panorama.listener.ProgressObserver
import app.panorama.listener.StageObserver
import app.panorama.listener.StitchStartFunction
import app.panorama.listener.StitchStartFunction2
import app.core.DataApiManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import java.util.Objects

@Route(
    group = "panorama",
    path = "/fmt/panorama"
)
class PanoramaFragment : BaseFragment() {

    companion object {

        @JvmField
        val fragmentCreator: Lazy<PanoramaFragment> = lazy(LazyThreadSafetyMode.NONE) {
            PanoramaFragment()
        }

    }

    @JvmField
    @Autowired(name = "did")
    var did: String? = null

    @JvmField
    @Autowired(name = "panoramaAngle")
    var panoramaAngle: String? = null

    /**
     * The factory reads did only when the view model is first requested, so ARouter injection must
     * have run by then; a null did throws UninitializedPropertyAccessException. The store is the
     * fragment's own, so the view model lives as long as the fragment rather than its view.
     */
    private val viewModelLazy: Lazy<PanoramaViewModel> = createViewModelLazy(
        PanoramaViewModel::class,
        { viewModelStore },
        factoryProducer = {
            ViewModelFactory(
                requireActivity().application,
                did ?: throw UninitializedPropertyAccessException("lateinit property did has not been initialized"),
                this
            )
        }
    )

    /**
     * Set in onCreateView, which the framework runs before onActivityCreated uses it.
     */
    lateinit var binding: PanoramaFragmentBinding

    /**
     * Disposed in onDestroy together with the view model's request.
     */
    @JvmField
    var disposable: Disposable? = null

    val viewModel: PanoramaViewModel get() = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come before the first viewModel access on the next line, because the
        // factory needs did.
        ARouter.getInstance().inject(this)

        binding.viewModel = viewModel
        binding.hideButton.setOnClickListener(HideClickListener(this))
        binding.clearButton.setOnClickListener(ClearClickListener(this))
        binding.dismissButton.setOnClickListener(DismissClickListener(this))

        // runState starts at -1 and becomes 1 in startPanorama; StageObserver gets each change
        // while the view is alive.
        viewModel.runState.observe(viewLifecycleOwner, StageObserver(this))
        viewModel.loadingStatus.observe(viewLifecycleOwner, ProgressObserver(this))

        viewModel.hasImage.observe(viewLifecycleOwner, PanoramaLoadObserver(this))

        // Tied to viewLifecycleOwner, so this observer is removed when the view is destroyed.
        BusFactory.getBus("stop", Boolean::class.java).observe(viewLifecycleOwner, PanoramaObserverInit(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PanoramaFragmentBinding.inflate(inflater, container, false)
        // Lets binding expressions observe the view model's LiveData, and stop observing when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("PanoramaFragment", "onDestroy")
        // Both subscriptions are cancelled before the stop command, so the start chain delivers
        // nothing more after this point.
        disposable?.dispose()
        viewModel.requestDisposable?.dispose()
        // Sends nothing while runState is still at its initial -1.
        viewModel.stopPanorama()
    }

    fun startPanorama() {
        viewModel.run {
            // Disposing the previous subscription first means repeated starts leave only the
            // newest response chain active.
            requestDisposable?.dispose()
            Log.d("PanoramaViewModel", "start")
            // Moves runState off -1, which lets a later stopPanorama actually send the end
            // command.
            runStateSource.value = 1

            val map = LinkedHashMap<String, PanoramaRequestBody.ChannelInfo>().apply {
                // A single entry keyed by channelId ("CH1" unless changed) with action "start";
                // stopPanorama sends the same shape with "end".
                put(channelId, PanoramaRequestBody.ChannelInfo("start", 60, null))
            }
            val body = PanoramaRequestBody(
                map
            )
            // Throws if CoreManager has no instance or its panoramaConstants is null.
            val panoramaConstants = CoreManager.instance!!.panoramaConstants.also {
                Objects.requireNonNull(it)
            }

            val request = createDeviceParamRequest("/API/Preview/Panorama/Set", DeviceParamRequestBody(data = body))
            // did!! throws NullPointerException if injection left did null. The raw response is
            // read and mapped on the io scheduler before the flatMap chain.
            val apiResponse = DataApiManager.apiManager
                .settingsApi.writeSetting(did!!, Json.toJson(request))
                .subscribeOn(Schedulers.io())
                .map(ResponseBodyReader.INSTANCE)
                .map(PanoramaResponseMapper.INSTANCE)

            // The three flatMap steps run in order, each receiving the previous step's output; the
            // casts make each listener fit Function<Any, Observable<Any>>. The consumers run on
            // the main thread, and requestDisposable keeps the subscription so it can be
            // cancelled.
            requestDisposable = apiResponse.subscribeOn(Schedulers.io())
                .flatMap(PanoramaInfoMapper(viewModel) as Function<Any, Observable<Any>>)
                .flatMap(StitchStartFunction2(viewModel) as Function<Any, Observable<Any>>)
                .flatMap(StitchStartFunction(viewModel) as Function<Any, Observable<Any>>)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    GenerateSuccessConsumer(viewModel),
                    GenerateErrorConsumer(viewModel),
                    CompleteAction.INSTANCE
                )
        }
    }

}
