package app.autocalibration

import app.result.Result
import com.module.data.error.RequestFailedException
import io.reactivex.functions.Consumer

class RequestErrorConsumer(private val loadingState: LoadingState) : Consumer<Throwable> {
    /**
     * 处理请求错误
     *
     * @param it 异常对象
     */
    override fun accept(it: Throwable) {
        // Any Throwable that is not a RequestFailedException makes this cast throw
        // ClassCastException.
        val throwable = it as RequestFailedException
        // A failed request ends as an error result does: loading is set true, which enables the
        // button again, and a known message is toasted.
        AutoCalibrationResultConsumer(loadingState).accept(Result.Error(throwable))
    }

}
