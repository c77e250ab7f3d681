/*
 * Declares the JS_HANDLER_TAG constant, exposed to Java through the JsHandlerKt class.
 */
@file:JvmName("JsHandlerKt")

package co.taltevio.ptvtruck.data.managers.webview

const val JS_HANDLER_TAG = "JsHandler"
