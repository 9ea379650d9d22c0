/*
 * Runs once at process start-up through androidx.startup and prepares the app's global environment
 * in a fixed order: context holder, build-flavor settings, global config, activity stack, Koin
 * dependency injection, then the business module registry. For any flavor other than "product" it
 * also builds a floating debug button that opens a network request list. In that case it also
 * watches the stored environment URL rows and applies the selected row as the base URL. The rows
 * are cleared when the installed version name differs from the saved one, and they are reseeded
 * whenever the stored list is empty.
 */
package com.calsavia.hzs

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.startup.Initializer
import com.calsavia.consumer_manage.di.ConsumerManageModules
import com.calsavia.hzs.di.AppModules
import com.calsavia.hzs.floating.FloatingAnimationImpl
import com.calsavia.hzs.floating.FloatingConfigStore
import com.calsavia.hzscomm.AppConfig
import com.calsavia.hzscomm.AppContextHolder
import com.calsavia.hzscomm.UrlSettings
import com.calsavia.hzscomm.base.BaseFragmentPageActivity
import com.calsavia.hzscomm.common.helper.ActivityStackManager
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.ext.toBundle
import com.calsavia.hzscomm.module.ModuleRegistry
import com.calsavia.hzscomm.mydatabase.AppDatabase
import com.calsavia.hzscomm.mydatabase.FDataBean
import com.calsavia.hzscomm.network.NetworkListsFragment
import com.calsavia.hzscomm.storage.AppPreferences
import com.calsavia.mine.login.di.LoginModules
import com.calsavia.workbench.workbench.di.WorkbenchModules
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class AppEnvironmentInitializer  : Initializer<Unit> {

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    override fun create(context: Context) {
        initEnvironment(context)
    }

    /**
     * 初始化应用程序环境。
     *
     * 此方法负责配置应用程序所需的环境设置，包括依赖注入、全局组件初始化等。
     *
     * @param context 应用程序的上下文。
     */
    fun initEnvironment(context: Context) {
        // ActivityStackManager.init and setAppEnvironment both cast the context to Application, so
        // create must receive the application context, as androidx.startup passes it; any other
        // Context type throws ClassCastException.
        LogHelper.log("ST--->初始化App环境和所需", "AppEnvironmentInitializer")
        //定义一个全局变量保存app上下文
        AppContextHolder.init(context)
        //设置App环境
        setAppEnvironment(context)
        //初始化app全局配置信息
        AppGlobalConfig.init()
        //初始化全局的Activity管理器
        ActivityStackManager.init(context as Application)
        //依赖注入框架初始化
        startKoin {
            //Koin Android Logger
            androidLogger()
            androidContext(context)
            // The app, workbench, login and consumer-manage modules all go into one Koin
            // container; startKoin may run only once per process, so a second call to
            // initEnvironment fails here.
            modules(
                AppModules.koinModules(),
                WorkbenchModules.koinModules(),
                LoginModules.koinModules(),
                ConsumerManageModules.koinModules()
            )
        }
        // 注册各业务模块
        ModuleRegistry.register(
            AppModules.moduleEntry(),
            ConsumerManageModules.moduleEntry(),
            LoginModules.moduleEntry(),
            WorkbenchModules.moduleEntry()
        )
    }

    /**
     * 初始化悬浮窗
     *
     */
    private fun initFloatingWindow(context: Application) {
        // Only called from setAppEnvironment when debug mode is on, so the "product" flavor never
        // creates the floating window.
        com.petterp.floatingx.a_2.a {
            a(R.layout.item_floating)
            a(com.petterp.floatingx.a.b_2.RIGHT_OR_BOTTOM)
            val baseBuilder = this as com.petterp.floatingx.a.a.b_2.a_2<com.petterp.floatingx.a.a.a_2.a_3, com.petterp.floatingx.a.a.a_2>
            baseBuilder.a(true)
            a(0.0f, 0.0f, 0.0f, 100.0f)
            c(true)
            a(10.0f)
            b(true)
            d(true)
            e(true)
            a(FloatingAnimationImpl())
            a(FloatingConfigStore(context))
            d(100.0f)
            b(100.0f)
            c(100.0f)
            a(true)
            a(true, null)
            // 点击悬浮窗打开接口详情页，已在详情页时不再打开
            baseBuilder.a onClick@{
                // The two title checks keep a tap from stacking another list page on top of the
                // list page itself or its request detail page; any other current activity, or
                // none, lets the tap open the list.
                val activity = ActivityStackManager.currentActivity()
                if (activity is BaseFragmentPageActivity) {
                    if (TextUtils.equals("app内接口详情", activity.getTitleText())) {
                        return@onClick
                    }
                    if (TextUtils.equals("请求详情", activity.getTitleText())) {
                        return@onClick
                    }
                }
                val params = arrayOf<Pair<String, Any?>>(
                    "topBarText" to "app内接口详情",
                    "extra" to null,
                    "fragment" to NetworkListsFragment::class.java
                )
                val intent = Intent(context, BaseFragmentPageActivity::class.java)
                // The context here is the Application rather than an Activity, so starting an
                // activity from it requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtras(params.toBundle())
                context.startActivity(intent)
            }
            a(object : com.petterp.floatingx.impl.a_2() {
                override fun a() {}

                override fun a(event: MotionEvent) {}

                override fun a(event: MotionEvent, x: Float, y: Float) {}

                override fun b() {}
            })
        }
    }

    /**
     * 根据应用程序的构建类型设置相应的环境。
     *
     * @param context 应用程序的上下文，用于访问应用程序级别的资源和功能。
     */
    private fun setAppEnvironment(context: Context) {
        // Debug mode is on for every flavor except "product"; for example, a flavor named "test"
        // gives setDebug(true), which enables the floating window and the URL handling below.
        LogHelper.log("ST--->当前版本", context.packageManager.getPackageInfo(context.packageName, 0).versionName.toString())

        // 根据当前应用的构建类型（debug或release），设置相应的环境。
        AppConfig.setDebug(BuildConfig.FLAVOR !="product")
        AppConfig.initConfig()
        // 调试模式下初始化悬浮窗和环境地址数据
        if (AppConfig.isDebug()) {
            initFloatingWindow(context as Application)
            // Tied to the process lifecycle, so the collection below outlives any single activity.
            // 开启协程
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // Each list emitted by getAll is handled in the block below.
            val urlDao = AppDatabase.instance.getAppUrlDao()
            urlDao.getAll().collect { appUrls ->
                // 版本变化时清空地址数据
                if (!TextUtils.equals(
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName.toString(), AppPreferences.getSavedVersion()
                    )){
                    // The list in hand was read before this delete, so the rest of this pass still
                    // sees the old rows and applies the old selection. The saved version changes
                    // only on a pass that finds the list empty, so until then every pass with a
                    // different version deletes again.
                    urlDao.deleteAll()
                }
                //为空的时候重新添加
                if (appUrls.isNullOrEmpty()) {
                    // On this pass appUrls is still the empty list, so the check below is false
                    // and no base URL is set until a list containing the new rows arrives.
                    val productionUrl = AppConfig.productionUrl()
                    val testUrl = AppConfig.testUrl()
                    // Exactly one row starts selected. This branch runs only in debug, so testSelected
                    // equals !isDevEnvironment(). A dev environment selects the dev row, otherwise
                    // the test row. Production never starts selected.
                    val testSelected = AppConfig.isDebug()&&!LogHelper.isDevEnvironment()
                    val devUrl = AppConfig.devUrl()
                    val devSelected = LogHelper.isDevEnvironment() // 开发环境是否选中（true为选中，false为未选中）

                    // 插入数据
                    urlDao.insertAll(
                        FDataBean(productionUrl, "生产环境",false),
                        FDataBean(testUrl, "测试环境",testSelected),
                        FDataBean(devUrl, "开发环境",devSelected)
                    )
                    // Saving the current version here stops later passes from deleting the freshly
                    // seeded rows.
                    AppPreferences.setSavedVersion(context.packageManager.getPackageInfo(context.packageName, 0).versionName.toString())
                }
                if (appUrls.isNotEmpty()){
                    // If no row is selected, or the selected row has a null urlPath, the base and
                    // linked URLs keep their previous values.
                    val currentFDataBean = appUrls.find { it.urlStatus } // 筛选第一个 urlStatus 为 true 的 FdataBean
                    if (currentFDataBean != null) {
                        // 打印选中的 FDataBean（如果有的话）
                        LogHelper.log("ST--->获取当前选中",currentFDataBean.toString())
                        val currentUrl = currentFDataBean.urlPath
                        currentUrl?.let {
                            UrlSettings.setBaseUrl(it)
                            // A base URL missing from urlMap gives an empty linked URL.
                            UrlSettings.setLinkedUrl(AppConfig.urlMap()[it] ?: "")
                        }
                    }
                    }
                }
            }
        }
    }
}
