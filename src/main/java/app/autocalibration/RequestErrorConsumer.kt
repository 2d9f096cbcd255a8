package app.autocalibration

import com.module.data.error.RequestFailedException
import io.reactivex.functions.Consumer

object RequestErrorConsumer : Consumer<Throwable> {
    /**
     * 处理请求错误
     *
     * @param it 异常对象
     */
    override fun accept(it: Throwable) {
        // Any Throwable that is not a RequestFailedException makes this cast throw
        // ClassCastException.
        val throwable = it as RequestFailedException
    }

}
