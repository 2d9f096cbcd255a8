/*
 * Shows a device's lullaby list and lets the user record, name and upload a new one. onViewCreated
 * points the view models at the routed device ID and wires their events to observers. Recording
 * begins when recordListener.isRecordingActive sees the RECORD_AUDIO permission and calls
 * initRecorder, which prepares one playback track and one capture source. The name dialog's
 * callback passes the file to processFile. processFile Base64-encodes the file, splits it into
 * MAX_BYTE_SIZE chunks and hands them to the consumers of a setChannel request. onPause and
 * onReset release the recorder, so the next recording builds it again.
 */
package com.module.lullaby

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.module.base.BaseFragment
import com.module.base.EventObserver
import app.base.session.ValueHolder
import app.core.manager.CoreManager
import app.recorder.Recorder
import app.audio.AudioPlayer
import app.audio.AudioRecorder
import app.dialog.DialogListener
import com.module.customrecord.widget.RecordViewModel
import app.lullaby.callback.AddTotalConsumer
import app.lullaby.callback.AddTotalErrorConsumer
import app.lullaby.callback.LullabyRepository
import com.module.lullaby.databinding.FragmentLullabiesBinding
import android.util.Base64InputStream
import com.tencent.mars.xlog.Log

import app.livebus.BusFactory
import app.lullaby.listener.*

import java.io.File

/**
 * A simple [Fragment] subclass.
 */
@Route(path = "/lullaby/lullaby")
class LullabiesFragment : BaseFragment() {

    /**
     * Built in onViewCreated and handed to the list view, so it is not initialised before the view
     * exists.
     */
    lateinit var adapter: LullabiesAdapter

    /**
     * Null until initRecorder runs. onPause and onReset release it and set it back to null, so the
     * next isRecordingActive call rebuilds it.
     */
    private var recorder: Recorder? = null
    /**
     * Same object as recorder's mAudioCapture. It lets onStart and onStop reach the capture side
     * without going through recorder.
     */
    private var audioRecorder: AudioRecorder? = null

    lateinit var binding: FragmentLullabiesBinding

    /**
     * Both view models come from a factory that builds a new LullabyRepository and passes
     * recordListener as the record callback.
     */
    val recordViewModel: RecordViewModel by viewModels { createViewModelFactory(this) }
    val lullabiesViewModel: LullabiesViewModel by viewModels { createViewModelFactory(this) }

    /**
     * Filled from the route's "did" extra by the inject call in onViewCreated. It stays empty
     * until that call runs.
     */
    @Autowired(name = "did")
    @JvmField
    var did: String = ""

    /**
     * Also injected by the router. It is copied into repository.uploading before the list loads.
     */
    @Autowired(name = "sharedFromOther")
    @JvmField
    var sharedFromOther = false

    /**
     * Used as an InputFilter length limit on the recorder's name input, so names longer than 32
     * characters cannot be typed.
     */
    val maxNameLength = 32


    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because the next three lines read did and sharedFromOther.
        ARouter.getInstance().inject(this)
        lullabiesViewModel.deviceId = did
        lullabiesViewModel.currentChannel = DEFAULT_INDEX
        lullabiesViewModel.repository.uploading = sharedFromOther

        // Runs after deviceId, currentChannel and uploading are set, so the load uses those
        // values.
        lullabiesViewModel.loadLullabies()
        lullabiesViewModel.mutableSuccess.value = ValueHolder(false)


        adapter = LullabiesAdapter(R.layout.item_lullaby, null, lullabiesViewModel, viewLifecycleOwner)

        binding.lullabiesView.apply {
            this.binding.setViewModel(lullabiesViewModel)
            this.binding.lifecycleOwner = viewLifecycleOwner
            this.binding.executePendingBindings()
            this.binding.recyclerView.layoutManager = LinearLayoutManager(context)
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(context.getDrawable(R.drawable.item_divider)!!)
            this.binding.recyclerView.addItemDecoration(decoration)
            setAdapter(this@LullabiesFragment.adapter)
            // closeIv is nullable here, so no listener is attached when the view has no close
            // icon.
            closeIv?.setOnClickListener(CloseLiveClickListener.INSTANCE)
        }

        binding.recordView.apply {
            this.mDataBinding.setViewModel(recordViewModel)
            this.mDataBinding.lifecycleOwner = viewLifecycleOwner
            this.mDataBinding.executePendingBindings()
            // Pressing and releasing the hold icon is handled by RecordTouchListener, which gets
            // the fragment.
            holdIv.setOnTouchListener(RecordTouchListener(this@LullabiesFragment))
        }

        lullabiesViewModel.items.observe(viewLifecycleOwner, FragmentListObserver(this))
        lullabiesViewModel.success.observe(viewLifecycleOwner, EventObserver(ShowLoadingObserver(this)))
        lullabiesViewModel.selectEvent.observe(viewLifecycleOwner, EventObserver(RenameDialogAction(this)))
        lullabiesViewModel.playEvent.observe(viewLifecycleOwner, EventObserver(DeleteConfirmDialog(this)))
        lullabiesViewModel.stopEvent.observe(viewLifecycleOwner, EventObserver(ResetStateAction(this)))
        lullabiesViewModel.loading.observe(viewLifecycleOwner, VisibilityObserver(this))
        lullabiesViewModel.toastMessage.observe(viewLifecycleOwner, EventObserver(ErrorToastAction(this)))

        lullabiesViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(QueryFailedToast))


        // Subscribed with the fragment itself as owner, not viewLifecycleOwner.
        BusFactory.getBus("/usr/sub_dev_state", String::class.java).observeSticky(this, ObserveStickyAction(this))
    }

    /**
     * Stops any recording and resets the record state, then drops the recorder, so leaving the
     * screen never keeps the microphone or the track open.
     */
    override fun onPause() {
        super.onPause()
        recordViewModel.apply {
            onRecordListener.onStop()
            resetState()
        }
        recorder?.release()
        recorder = null
    }


    /**
     * Builds the Recorder with its name-length filter and dialog callback. It then creates the
     * capture and playback objects from the recorder's own audio settings and opens the underlying
     * AudioTrack and AudioRecord. It is called from isRecordingActive only once permission is
     * granted and recorder is null.
     */
    @SuppressLint("MissingPermission")
    fun initRecorder() {
        recorder = Recorder(requireActivity(), null).apply {
            val lengthFilter = InputFilter.LengthFilter(maxNameLength)
            filters = arrayOf(lengthFilter)
            callback = object : DialogListener {
                override fun onDialogAction(dialog: Dialog, filePath: String, name: String) {
                    Log.e("LullabiesFragment", "onRequest：$filePath   name: $name")
                    // An empty name shows a toast and leaves the dialog open, and nothing is
                    // uploaded.
                    if (name.isEmpty()) {
                        ToastUtils.showShort(R.string.lullaby_name_not_null)
                        return
                    }

                    // The upload reports back here: true dismisses the name dialog, false only
                    // hides the loading indicator and keeps the dialog.
                    val callback: (Boolean) -> Unit = {
                        if (it) {
                            dialog.dismiss()
                        } else {
                            dismissLoading()
                        }
                    }
                    processFile(filePath, name, callback)
                }

                override fun onToggle(open: Boolean) {
                    // Relays the dialog's toggle state on the "liveRecord" bus, the same channel
                    // onStart and onStop post to.
                    BusFactory.getBus("liveRecord", Any::class.java).postValue(open)
                }

                override fun onDismiss() {
                    recordViewModel.stopRecording()
                }
            }
        }

        // recorder was assigned just above, so the non-null assertion holds.
        val builder = recorder!!
        Log.d("RecorderBuilder", "create")
        builder.released = false
        builder.mAudioCapture = AudioRecorder(
            builder.audioSource, builder.sampleRate, builder.channelConfig, builder.audioFormat,
            builder.filePath, builder.base64FilePath, builder, builder.maxTime
        )
        builder.mAudioPlay = AudioPlayer(
            builder.sampleRate, builder.channelConfig, builder.audioFormat, builder.outChannelConfig,
            builder.filePath, builder.base64FilePath, builder
        )

        // Prepare the playback track; an uninitialized track is released again
        val player = builder.mAudioPlay
        // A negative value here (invalid rate, channel or format) makes the AudioTrack constructor
        // throw IllegalArgumentException, which the catch below handles.
        player.bufferSize = AudioTrack.getMinBufferSize(player.sampleRate, player.outChannelConfig, player.audioFormat)
        if (player.audioTrack == null) {
            try {
                val attributes = AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
                val format = AudioFormat.Builder().setChannelMask(player.outChannelConfig).setEncoding(player.audioFormat)
                    .setSampleRate(player.sampleRate).build()
                player.audioTrack = AudioTrack(
                    attributes, format, player.bufferSize, AudioTrack.MODE_STREAM,
                    AudioManager.AUDIO_SESSION_ID_GENERATE
                )
            } catch (e: IllegalArgumentException) {
                Log.e(player.tag, "init: ${e.message}")
                val track = player.audioTrack
                if (track != null) {
                    track.release()
                    player.audioTrack = null
                }
            } finally {
                val track = player.audioTrack
                // The finally block also runs after a successful constructor call. After this
                // block audioTrack is either null or in STATE_INITIALIZED.
                if (track != null && track.state != AudioTrack.STATE_INITIALIZED) {
                    track.release()
                    player.audioTrack = null
                }
            }
        }

        // Prepare the capture side
        val capture = builder.mAudioCapture
        audioRecorder = capture
        // Unlike the playback side, a failed constructor is only logged. audioRecord then stays
        // null, and onStart skips recording when it is null.
        capture.bufferSize = AudioRecord.getMinBufferSize(capture.sampleRate, capture.channelConfig, capture.audioFormat)
        if (capture.audioRecord == null) {
            try {
                capture.audioRecord = AudioRecord(
                    capture.audioSource, capture.sampleRate, capture.channelConfig,
                    capture.audioFormat, capture.bufferSize
                )
            } catch (e: IllegalArgumentException) {
                Log.e(capture.TAG, "init: ${e.message}")
            }
        }
    }

    private fun processFile(filePath: String, name: String, callback: (Boolean) -> Unit) {
        val file = File(filePath)
        Log.i("LullabiesFragment", "file length: ${file.length()}")
        // 5 * 1024 * 1024 = 5,242,880 bytes. A larger file calls callback(true), which dismisses
        // the dialog, and returns before any upload starts.
        if (file.length() > 5 * 1024 * 1024) {
            callback(true)
            Log.e("LullabiesFragment", "processFile record file is to large, failed!")
            return
        }

        // Base64-encode the whole recording
        var buffer = ByteArray(maxOf((File(filePath).length() * 1.4 + 1).toInt(), 40))
        // The third argument true makes the stream encode rather than decode. Base64.DEFAULT
        // output includes line breaks, and these count toward the chunk sizes below.
        val base64InputStream = Base64InputStream(File(filePath).inputStream().buffered(), android.util.Base64.DEFAULT, true)
        val output = try {
            var totalBufRead = 0
            while (true) {
                if (totalBufRead == buffer.size) buffer = buffer.copyOf(buffer.size * 2)
                // Reads at most 4096 bytes at a time, and never past the free space, so
                // totalBufRead can reach buffer.size exactly and trigger the doubling above.
                val bytesRead = base64InputStream.read(buffer, totalBufRead, minOf(4096, buffer.size - totalBufRead))
                if (bytesRead >= 0) {
                    totalBufRead += bytesRead
                } else {
                    break
                }
            }
            // Base64 output is plain ASCII, so decoding with US_ASCII keeps one character per
            // byte.
            String(buffer, 0, totalBufRead, Charsets.US_ASCII)
        } finally {
            try {
                base64InputStream.close()
            } catch (e: Exception) {
            }
        }
        val byteArray = output.toByteArray()

        // Split the encoded data into chunks of at most MAX_BYTE_SIZE bytes
        val buffers = mutableListOf<ByteArray>()
        // Worked example with 120,000 encoded bytes: 120000 / 51200 = 2 with remainder 17,600, so
        // count becomes 3 and the chunks are 51200, 51200 and 17600. With exactly 102,400 bytes
        // the remainder is 0, count stays 2 and the last chunk is full size.
        var count = byteArray.size / MAX_BYTE_SIZE.toInt()
        if (count > 0) {
            val remainder = byteArray.size % MAX_BYTE_SIZE.toInt()
            if (remainder > 0) {
                count++
            }
            for (index in 0 until count) {
                if (index < count - 1) {
                    val newBuffer = ByteArray(MAX_BYTE_SIZE.toInt())
                    System.arraycopy(byteArray, index * MAX_BYTE_SIZE.toInt(), newBuffer, 0, newBuffer.size)
                    buffers.add(newBuffer)
                } else {
                    val lastSize = if (remainder > 0) remainder else MAX_BYTE_SIZE.toInt()
                    val newBuffer = ByteArray(lastSize)
                    System.arraycopy(byteArray, index * MAX_BYTE_SIZE.toInt(), newBuffer, 0, lastSize)
                    buffers.add(newBuffer)
                }
            }
        } else {
            // Data shorter than one chunk, including an empty result, is sent as a single chunk
            // with count 1.
            buffers.add(byteArray)
            count = 1
        }
        Log.e("LullabiesFragment", "process totalBuffer.size: ${byteArray.size}  count: $count")


        showLoading()
        val repository = lullabiesViewModel.repository
        val deviceId = lullabiesViewModel.deviceId
        val addEvent = lullabiesViewModel.mutableStopEvent
        val errorEvent = lullabiesViewModel.mutableErrorEvent
        // Called before a new request is stored in recordDisposable.
        repository.disposeQuietly(null)
        // The channel bean for the current channel is marked as an "add" with the new name before
        // channelData is sent.
        val bean = repository.getOrCreateChannelBean(repository.channelName)
        bean.operationType = "add"
        bean.name = name
        // Only the setChannel request is made here. The chunk list and count go to
        // AddTotalConsumer, and both consumers receive the same dialog callback.
        repository.recordDisposable = CoreManager.instance!!.lullabyApi
            .setChannel(deviceId, repository.channelData!!)
            .subscribe(
                AddTotalConsumer(repository, callback, errorEvent, deviceId, count, buffers, addEvent),
                AddTotalErrorConsumer(errorEvent, callback, repository)
            )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_lullabies, container, false)
        // binding must be set here, because onViewCreated and recordListener use it without
        // checks.
        binding = FragmentLullabiesBinding.bind(view)

        return view
    }

    /**
     * Passed to the view models through createViewModelFactory. RecordViewModel drives recording
     * through these methods.
     */
    val recordListener: RecordViewModel.RecordListener =
        object : RecordViewModel.RecordListener {

            // Returns false and starts a permission request when RECORD_AUDIO is missing.
            // Otherwise it creates the recorder on first use and returns true.
            override fun isRecordingActive(): Boolean {
                val hasPermission = com.permissionx.guolindev.PermissionX.isGranted(requireContext(), Manifest.permission.RECORD_AUDIO)
                if (!hasPermission) {
                    requestRecordPermission(this@LullabiesFragment)
                } else {
                    if (recorder == null) {
                        initRecorder()
                    }
                }
                return hasPermission
            }

            override fun onStart() {
                val capture = audioRecorder
                if (capture != null) {
                    val audioRecord = capture.audioRecord
                    if (audioRecord != null) {
                        try {
                            // A session that is already recording is stopped first, so
                            // startRecording always begins a fresh capture.
                            if (audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                                audioRecord.stop()
                            }
                            Log.e(capture.TAG, "start")
                            audioRecord.startRecording()
                        } catch (e: IllegalStateException) {
                            Log.e(capture.TAG, "start: ${e.message}")
                            // If starting fails, the AudioRecord is released and cleared, so the
                            // thread block below is skipped.
                            capture.audioRecord!!.release()
                            capture.audioRecord = null
                        }
                        if (capture.audioRecord != null) {
                            // Any earlier record thread is interrupted before the new RecordThread
                            // replaces it.
                            capture.recordThread?.interrupt()
                            val thread = capture.RecordThread()
                            capture.recordThread = thread
                            thread.start()
                        }
                    }
                }
                // Posted even when no capture source exists.
                BusFactory.getBus("liveRecord", Any::class.java).postValue(true)
            }

            override fun onStop() {
                audioRecorder?.stop()
                BusFactory.getBus("liveRecord", Any::class.java).postValue(false)
            }

            // Swaps back from the record view to the list and frees the recorder, as onPause does.
            override fun onReset() {
                binding.recordView.visibility = View.GONE
                binding.lullabiesView.visibility = View.VISIBLE
                recorder?.release()
                recorder = null
            }

            override fun onClose() {
                BusFactory.getBus("close_live_fun", Unit::class.java).setValue(Unit)
            }

        }


    companion object {
        /**
         * Channel index set on the list view model when the view is created.
         */
        const val DEFAULT_INDEX = 0
        /**
         * Chunk size, in bytes of Base64 text, used by processFile.
         */
        const val MAX_BYTE_SIZE = 51200L

        /**
         * Each call builds a new LullabyRepository from the fragment's context and passes
         * recordListener as the record callback.
         */
        @JvmStatic
        fun createViewModelFactory(fragment: LullabiesFragment) =
            ViewModelFactory(fragment.requireContext(), LullabyRepository(fragment.requireContext()), fragment, recordCallback = fragment.recordListener)

        @JvmStatic
        fun requestRecordPermission(fragment: LullabiesFragment) {
            // The permission result is handled by LoadCompleteListener.
            com.permissionx.guolindev.PermissionX.init(fragment).permissions(Manifest.permission.RECORD_AUDIO).request(LoadCompleteListener(fragment))
        }
    }
}
