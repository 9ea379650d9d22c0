/*
 * First-launch consent popup whose content shows two bracketed agreement titles as clickable
 * spans. Each span opens the matching URL in a web page activity. Agreeing sets
 * SessionManager.isAgree, runs onAgreeClick and then closes the popup. Refusing calls
 * AppDownloadHelper.exitApp and then closes the popup. content and subContent are read in
 * onCreate, so any replacements must be set before the popup is created.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import com.calsavia.hzscomm.AppConfig
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.base.BaseFragmentPageActivity
import com.calsavia.hzscomm.common.web.fragment.WebViewFragment
import com.calsavia.hzscomm.common.helper.AppDownloadHelper
import com.calsavia.hzscomm.common.helper.InputLimitUtils
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.databinding.FirstDialogBinding
import com.calsavia.hzscomm.ext.toBundle
import com.calsavia.hzscomm.ext.setClickableRange
import com.calsavia.hzscomm.session.SessionManager
import com.lxj.xpopup.core.CenterPopupView

//首次登录弹窗
class FirstDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() =R.layout.dialog_first

    /**
     * Leading spaces indent the first line. If a replacement text lacks either bracketed title,
     * that title is simply not made clickable.
     */
    var content = "     亲爱的合作伙伴，感谢您使用示例App。我们依据国家相关隐私政策制定了《用户协议》和《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款。"
    var subContent = "本政策将帮助您了解以下内容：\n一、如何搜集和使用用户信息\n二、权限获取与使用说明\n三、用户与平台协议"
    var onAgreeClick : (()->Unit)? = null
    override fun onCreate() {
        super.onCreate()

        val binding = FirstDialogBinding.bind(getContentView())
        binding.tvContent.text = content

        //查找用户协议范围
        val userProtocol = "《用户协议》"
        // findSpan returns a pair of positions, and -1 in either one means the title was not
        // found. The pair becomes an IntRange from first to second, which is passed to
        // setClickableRange.
        val userProtocolRange = InputLimitUtils.findSpan(content,userProtocol)
        // The title was not found, so the text stays plain and no link is added.
        if(userProtocolRange.first == -1 || userProtocolRange.second == -1){

        }else{
            binding.tvContent.setClickableRange(range = IntRange(userProtocolRange.first,userProtocolRange.second), color = Color.parseColor("#FF5B8FF9")){
                //点击文字内容
                LogHelper.log("ST--->点击用户协议","点击")
                openPage(AppConfig.userAgreementUrl())
            }
        }

        //查找隐私政策范围
        val privacy = "《隐私政策》"
        val privacyPolicyRange = InputLimitUtils.findSpan(content,privacy)
        if(privacyPolicyRange.first == -1 || privacyPolicyRange.second == -1){

        }else{
            binding.tvContent.setClickableRange(range = IntRange(privacyPolicyRange.first,privacyPolicyRange.second), color = Color.parseColor("#FF5B8FF9")){
                //点击文字内容
                LogHelper.log("ST--->点击隐私政策","点击")
                openPage(AppConfig.privacyPolicyUrl())
            }
        }

        binding.tvSubContent.text = subContent
        binding.btnRefuse.setOnClickListener { onRefuseClick(it) }
        binding.btnAgree.setOnClickListener { onAgreeButtonClick(it) }
    }

    /**
     * Starts BaseFragmentPageActivity hosting WebViewFragment and passes topBarText as null. With
     * no context, the tap does nothing.
     */
    private fun openPage(html:String){
        val context = getContext()
        val bundle = bundleOf("html" to html)
        if (context != null) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "topBarText" to null,
                "extra" to bundle,
                "fragment" to WebViewFragment::class.java,
            )
            val intent = Intent(context, BaseFragmentPageActivity::class.java)
            // NEW_TASK lets startActivity work even when the popup's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The URL goes under "html" inside "extra", next to the fragment class to host.
            intent.putExtras(pairs.toBundle())
            context.startActivity(intent)
        }
    }

    private fun onRefuseClick(view: View){
        // Refusing leaves SessionManager.isAgree untouched, and exitApp is called before the popup
        // dismisses.
        AppDownloadHelper.exitApp()
        dismiss()
    }

    private fun onAgreeButtonClick(view: View) {
        // The flag is set before the callback runs, so onAgreeClick already sees isAgree as true.
        SessionManager.isAgree = true
        onAgreeClick?.invoke()
        dismiss()
    }

}
