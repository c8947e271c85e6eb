package com.galvalin.policy.app

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import cn.solreza.mvvmbath.network.api.ApiClient
import com.blankj.utilcode.util.Utils
import com.galvalin.error_reporting.ApiClients
import com.galvalin.policy.R
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.RetrofitService
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.launch.bean.IconRsp
import com.liulishuo.filedownloader.FileDownloader
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV

class PolicyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        Utils.init(this)
        Logger.addLogAdapter(AndroidLogAdapter())
        FileDownloader.setup(this)
        initClients(getString(R.string.base_url))
    }

    companion object {
        private lateinit var app: PolicyApplication

        /**
         * The launcher alias the server's icon asks for; it is switched to when the launch page
         * ends, since switching the shown launcher component closes its task.
         */
        private var iconAlias = ""

        /**
         * Points every client at the server root baseUrl ("http://host:port/"): the old
         * RetrofitFactory on baseUrl + "api/", ApiClient and PolicyApiClient, and the log service.
         */
        fun initClients(baseUrl: String) {
            RetrofitFactory.setBASEURL(baseUrl)
            RetrofitFactory.init()
            ApiClient.init(baseUrl, RetrofitFactory.client)
            PolicyApiClient.init(ApiClient.create(RetrofitService::class.java))
            ApiClients.init(baseUrl, RetrofitFactory.client)
        }

        fun updateIcon(icon: IconRsp) {
            iconAlias = icon.name
        }

        /**
         * Enables the activity-alias named by the last icon and disables current, the component
         * the launch page was started as.
         */
        fun updateComponent(current: ComponentName) {
            if (iconAlias.isEmpty()) return
            val target = ComponentName(app, "${app.packageName}.$iconAlias")
            if (target == current) return
            app.packageManager.setComponentEnabledSetting(
                target, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )
            app.packageManager.setComponentEnabledSetting(
                current, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
            )
        }
    }
}
