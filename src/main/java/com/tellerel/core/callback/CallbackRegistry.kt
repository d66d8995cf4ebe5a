/*
 * Adapts DataCallback into setter-registered lambdas: a caller sets only the listeners it needs,
 * then passes the registry wherever a DataCallback is expected, and each incoming event is
 * forwarded to its matching lambda. Events without a listener are dropped, and each event holds at
 * most one listener, so a later setter replaces an earlier one.
 */
package com.tellerel.core.callback

class CallbackRegistry: DataCallback {
    
    /**
     * Every listener starts null, meaning its event is ignored until the matching setter runs.
     */
    private var startListener: (()-> Unit)? = null
    private var stopListener: (()-> Unit)? = null
    private var errorListener: ((String)-> Unit)? = null
    private var beanListener: ((Any)-> Unit)? = null
    private var beanMessageListener: ((Any, String)-> Unit)? = null
    private var beansListener: ((Any, Int, Int)-> Unit)? = null
    private var beansMessageListener: ((Any, Int, Int, String)-> Unit)? = null
    
    /**
     * 开始回调
     */
    fun setStartListener(startListener: () -> Unit) {
        this.startListener = startListener
    }

    /**
     * 结束回调
     */
    fun setStopListener(stopListener: () -> Unit) {
        this.stopListener = stopListener
    }
    
    /**
     * 错误回调
     */
    fun setErrorListener(errorListener: (String) -> Unit) {
        this.errorListener = errorListener
    }
    
    /**
     * 成功回调
     */
    fun setBeanListener(beanListener: (Any) -> Unit) {
        this.beanListener = beanListener
    }

    /**
     * 成功回调(返回Message)
     */
    fun setBeanMessageListener(beanMessageListener: (Any, String) -> Unit) {
        this.beanMessageListener = beanMessageListener
    }

    /**
     * 成功回调(返回分页)
     */
    fun setBeansListener(beansListener: (Any, Int, Int) -> Unit) {
        this.beansListener = beansListener
    }
    
    /**
     * 成功回调(返回分页和Message)
     */
    fun setBeansMessageListener(beansMessageListener: (Any, Int, Int, String) -> Unit) {
        this.beansMessageListener = beansMessageListener
    }

    override fun onStart() {
        startListener?.invoke()
    }

    override fun onStop() {
        stopListener?.invoke()
    }

    override fun onError(error: String) {
        errorListener?.invoke(error)
    }

    override fun onBean(bean: Any) {
        beanListener?.invoke(bean)
    }

    /**
     * Does not fall back to beanListener: a result delivered with a message is lost if only
     * setBeanListener was called.
     */
    override fun onBeanMessage(bean: Any, message: String) {
        beanMessageListener?.invoke(bean, message)
    }

    /**
     * page and count pass through unchanged; the registry neither checks nor computes them.
     */
    override fun onBeans(beans: Any, page: Int, count: Int) {
        beansListener?.invoke(beans, page, count)
    }

    override fun onBeansMessage(beans: Any, page: Int, count: Int, message: String) {
        beansMessageListener?.invoke(beans, page, count, message)
    }
}
