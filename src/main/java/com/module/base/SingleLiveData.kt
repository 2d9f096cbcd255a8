package com.module.base

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.session.SingleLiveDataObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 用于通知数据的生命周期感知的可观察对象。
 * 确保只有最新的更新被发送到观察者，并且只有在 LifecycleOwner
 * 处于活跃状态时才会通知他们。
 *
 * @constructor 创建一个 SingleLiveData 实例。
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    /**
     * 该属性表示是否有待处理的事件。
     * 使用原子布尔值来管理并发状态。
     */
    @JvmField
    val pending = AtomicBoolean(false)

    /**
     * 注册一个观察者，以观察 LiveData 对象的变化。
     *
     * @param owner 提供生命周期的 LifecycleOwner。
     * @param observer 要注册的观察者。
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // hasActiveObservers counts only observers whose owner is at least started, so an earlier
        // observer whose owner is inactive raises no warning. Each observer is wrapped in
        // SingleLiveDataObserver.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // 观察一个自定义的 Observer，
        // 以确保只处理每个事件一次。
        super.observe(owner, SingleLiveDataObserver(this, observer))
    }

    /**
     * 设置 LiveData 的值，并通知所有观察者。
     *
     * @param t 要发送给观察者的新值。
     */
    @MainThread
    override fun setValue(t: T?) {
        // 设置待处理标志为 true，表示将要发送新事件。
        pending.set(true)

        // 调用父类的方法以更新 LiveData 的值。
        super.setValue(t)
    }

    companion object {
        /**
         * 默认值常量。
         */
        const val DEFAULT_VALUE = 0
    }
}
