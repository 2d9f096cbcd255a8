/*
 * Hosts the talk screen behind the /talk/talk route and shows a half-duplex or full-duplex view
 * depending on talkMode. onViewCreated fills the routed fields through ARouter and builds a
 * TalkParams from them and a TalkSession. The session's callbacks swap views, drive the wave
 * animation and post openLiveSound, closeLiveSound and closeLiveTalk bus events. onViewCreated
 * then binds the half-duplex view model and requests RECORD_AUDIO. onPause stops deviceTalk and
 * channelTalk and dismisses any microphone dialog, and micDialogShown keeps onTalkError from
 * stacking dialogs.
 */
package com.module.talk

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.json2.RecordMode
import app.talk2.AudioSettingClickListener
import app.talk2.AudioSettingOpenListener
import app.talk2.HalfDuplexListener
import app.talk2.OpenLiveSoundRunnable
import app.talk2.ResetTalkFlag
import app.talk2.TalkLayoutListener
import app.talk2.TalkParams
import app.talk2.TalkSession
import app.dialog.message.MessageDialogBuilder
import app.common.util.ResultUtils
import com.module.base.BaseFragment
import com.module.talk.databinding.TalkFragmentBinding
import com.tencent.mars.xlog.Log
import app.livebus.BusFactory
import app.permission2.PermissionRequester

@Route(path = "/talk/talk")
class TalkFragment : BaseFragment() {

    /**
     * Stays at zero unless the caller passes channelNo, and is handed to TalkParams unchanged.
     */
    @Autowired(name = "channelNo")
    @JvmField
    var channelNo = DEFAULT_INT

    /**
     * true selects the half-duplex view in onEnd; false selects the full-duplex view with its wave
     * animation.
     */
    @Autowired(name = "talkMode")
    @JvmField
    var talkMode: Boolean = true

    @Autowired(name = "did")
    @JvmField
    var did = ""

    @Autowired(name = "cloudId")
    @JvmField
    var cloudId = ""

    @Autowired(name = "KI")
    @JvmField
    var keyInfo = ""

    @Autowired(name = "uid")
    @JvmField
    var uid = ""

    @Autowired(name = "channel")
    @JvmField
    var channel = "CH1"

    @Autowired(name = "devStreamEncrypt")
    @JvmField
    var devStreamEncrypt = ""

    @Autowired(name = "chnStreamEncrypt")
    @JvmField
    var chnStreamEncrypt = ""

    @Autowired(name = "appUuid")
    @JvmField
    var appUuid = ""

    /**
     * Holds the last dialog shown by onTalkError so that onPause can dismiss it.
     */
    private var micDialog: MessageDialogBuilder? = null

    /**
     * Lets only one microphone dialog show at a time. It is set when the dialog shows and cleared
     * in onPause.
     */
    var micDialogShown = false

    lateinit var binding: TalkFragmentBinding
    /**
     * Stays null until onViewCreated builds it, so a pause before that skips the stop calls.
     */
    var talkController: TalkParams? = null
    lateinit var halfDuplexViewModel: HalfDuplexViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated here so binding is set before onViewCreated and onPause use it.
        binding = TalkFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Calls stop(false) on the device talk and the channel talk; either may be null and is
        // then skipped.
        talkController?.run {
            deviceTalk?.stop(false)
            channelTalk?.stop(false)
        }
        binding.fullDuplexView.binding.waveView.stopAnimation()
        // Cleared so the first onTalkError after resuming can show a dialog again.
        micDialogShown = false
        micDialog?.run {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before TalkParams is built below; otherwise it would receive the field defaults
        // instead of the routed values.
        ARouter.getInstance().inject(this)
        Log.d("TAG", "talkFragment onViewCreated")
        val talkSession = object : TalkSession {
            override fun onTalkStarting() {
                halfDuplexViewModel.reset()
                // OpenLiveSoundRunnable runs 200 ms later from the root view's queue, after the
                // half-duplex state has been reset.
                binding.root.postDelayed(OpenLiveSoundRunnable.INSTANCE, 200)
            }

            override fun onEnd() {
                hideLoadingViews(this@TalkFragment)
                hideFailedViews(this@TalkFragment)
                if (talkMode) { //半双工
                    binding.halfDuplexView.visibility = View.VISIBLE
                    binding.fullDuplexView.visibility = View.GONE
                } else { //全双工
                    binding.halfDuplexView.visibility = View.GONE
                    binding.fullDuplexView.visibility = View.VISIBLE
                    binding.fullDuplexView.binding.waveView.startAnimation()
                    // Only the full-duplex branch posts closeLiveSound when talking ends.
                    BusFactory.getBus("closeLiveSound", Unit::class.java).setValue(Unit)
                }
            }

            override fun onTalkStopped() {
                hideLoadingViews(this@TalkFragment)
                hideFailedViews(this@TalkFragment)
                binding.fullDuplexView.binding.waveView.stopAnimation()
                // Reopens live sound and posts closeLiveTalk; onSendStopped does the same.
                BusFactory.getBus("openLiveSound", Unit::class.java).setValue(Unit)
                BusFactory.getBus("closeLiveTalk", Unit::class.java).setValue(Unit)
            }

            override fun onTalkStarted() {
            }

            override fun onSendStarted() {
                // Sending closes live sound, and onSendStopped reopens it.
                BusFactory.getBus("closeLiveSound", Unit::class.java).setValue(Unit)
            }

            override fun onSendStart() {
            }

            override fun onSendStopped() {
                hideLoadingViews(this@TalkFragment)
                hideFailedViews(this@TalkFragment)
                BusFactory.getBus("openLiveSound", Unit::class.java).setValue(Unit)
                BusFactory.getBus("closeLiveTalk", Unit::class.java).setValue(Unit)
            }

            override fun onTalkError() {
                // Further errors are ignored while a dialog is showing.
                if (!micDialogShown) {
                    MessageDialogBuilder(requireContext(), Gravity.CENTER).apply {
                        create()
                        setMessageResource(R.string.talk_enable_mic_tip)
                        setPositiveButton(R.string.dialog_cancel_text, listener = AudioSettingClickListener.INSTANCE)
                        setOnDismissListener(ResetTalkFlag(this@TalkFragment))
                        setNegativeButton(
                            R.string.dialog_confirm_text,
                            listener = AudioSettingOpenListener(this@TalkFragment)
                        )
                    }.also {
                        micDialog = it
                        it.show()
                        micDialogShown = true
                    }
                }
            }

            override fun release() {
                binding.fullDuplexView.visibility = View.GONE
                binding.halfDuplexView.visibility = View.GONE

                // Shows imageView and statusText, which hideFailedViews hides, and hides both talk
                // views and the loading views.
                binding.imageView.visibility = View.VISIBLE
                binding.statusText.visibility = View.VISIBLE

                hideLoadingViews(this@TalkFragment)
            }
        }
        // The message id comes from ResultUtils.buildMsgId for RecordMode.Talk and appUuid. Every
        // other argument is a routed field as injected above.
        talkController =
            TalkParams(
                did,
                uid,
                keyInfo,
                ResultUtils.buildMsgId(RecordMode.Talk, appUuid),
                channelNo,
                devStreamEncrypt,
                chnStreamEncrypt,
                talkSession
            )

        // onTalkStarting reads this lateinit property, so the session's callbacks must not fire
        // before this assignment.
        halfDuplexViewModel =
            HalfDuplexViewModel(
                HalfDuplexListener(this)
            )
        // Attaches halfDuplexViewModel to data binding with the fragment as lifecycle owner, then
        // flushes pending bindings at once.
        binding.halfDuplexView.apply {
            binding.setViewModel(halfDuplexViewModel)
            binding.setLifecycleOwner(this@TalkFragment)
            binding.executePendingBindings()
        }

        // Requested last, once the controller and view model exist; TalkLayoutListener receives
        // the result.
        PermissionRequester(this).requestPermissions(Manifest.permission.RECORD_AUDIO).request(TalkLayoutListener(this)::onPermissionResult)
    }

    companion object {

        /**
         * Default for channelNo when no argument is passed.
         */
        private const val DEFAULT_INT: Int = 0

        /**
         * Takes the fragment as a parameter because the companion has no instance. It hides
         * imageView and statusText, which release shows again.
         */
        private fun hideFailedViews(fragment: TalkFragment) {
            with(fragment.binding) {
                imageView.visibility = View.GONE
                statusText.visibility = View.GONE
            }
        }

        /**
         * Hides the start and end frame layouts and the title and subtitle texts; onEnd,
         * onTalkStopped, onSendStopped and release call it.
         */
        private fun hideLoadingViews(fragment: TalkFragment) {
            with(fragment.binding) {
                frameLayoutStart.visibility = View.GONE
                titleText.visibility = View.GONE
                frameLayoutEnd.visibility = View.GONE
                subtitleText.visibility = View.GONE
            }
        }
    }
}
