/*
 * Stand-in for Unity Ads (not served): the web view bridge's event sender and the shared instance
 * that hands it to the factories. It sends nothing.
 */
package com.unity3d.services.core.webview.bridge

interface IEventSender

object SharedInstances {
    private val webViewEventSender = object : IEventSender {}

    fun getWebViewEventSender(): IEventSender = webViewEventSender
}
