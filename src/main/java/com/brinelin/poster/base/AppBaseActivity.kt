/*
 * Base activity that inflates a view binding and sets its root as content, then calls initView
 * before initOnClick, so subclasses can use binding in both.
 */
package com.brinelin.poster.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.brinelin.poster.R

abstract class AppBaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned only in onCreate; reading it earlier throws.
     */
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setViewBinding()
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent_black)
        initView()
        initOnClick()
    }

    abstract fun setViewBinding(): T

    abstract fun initView()
    abstract fun initOnClick()
}
