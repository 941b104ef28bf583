package com.gartetia.mjyj.databinding;

import static org.junit.Assert.assertTrue;

import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.gartetia.mjyj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * The rule the screens rest on: each of the 71 binding classes inflates its layout and maps every
 * slot (root tag, binding_N tags, ids, includes) to a view of the class it casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    private static final String[] BINDINGS = {
            "ActivityApplyForRefund", "ActivityArticle", "ActivityArticleDetail",
            "ActivityBalance", "ActivityBill", "ActivityBillDetail", "ActivityBzjCoupon",
            "ActivityCommentService", "ActivityCoupon", "ActivityEvaluation", "ActivityFabuquan",
            "ActivityFbfw", "ActivityFbtzform", "ActivityFindPassword", "ActivityFirmOrder",
            "ActivityGetMoneyRecord", "ActivityHzmd", "ActivityInviteMjs", "ActivityManageJian",
            "ActivityManageQuan", "ActivityManageShop", "ActivityMjdCertification",
            "ActivityMjdInfo", "ActivityMjdManageMjs", "ActivityMjdManageStyle",
            "ActivityMjdPrincipal", "ActivityMjsCertification", "ActivityMjsDetail",
            "ActivityMjsJoinShop", "ActivityMjsOrder", "ActivityMjsPrincipal", "ActivityMjsStyle",
            "ActivityMtDepict", "ActivityMyCollect", "ActivityMyFans", "ActivityProductDetails",
            "ActivityPrompt", "ActivityQrcodePay", "ActivityRegister", "ActivityReply",
            "ActivityScan", "ActivityUpdatePassword", "ActivityUserInfo", "ActivityUserOrderCkjm",
            "ActivityYetBuyStyle", "BalanceMjsPop", "DrawerBcscLayout", "DrawerLayout",
            "DrawerLayoutCoupon", "FragmentMjs", "FragmentMt", "FragmentMyAttention",
            "FragmentShopOrder", "FragmentUserCollect", "FragmentUserOrder", "FragmentWd",
            "ItemMjd", "ItemMjs", "ItemMjsShop", "ItemMjsStyle", "ItemMtmk", "ItemOrder",
            "ItemQuan", "ItemServiceComment", "ItemShopComment", "ItemShopCoupon", "ItemShopOrder",
            "ItemShopStyle", "ItemUserOrder", "ItemYetBuyStyle", "ItemZbTypeOne"
    };

    @Test
    public void everyBindingInflatesItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String name : BINDINGS) {
            try {
                Class<?> cls = Class.forName("com.gartetia.mjyj.databinding." + name + "Binding");
                ViewDataBinding binding = (ViewDataBinding) cls.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                binding.executePendingBindings();
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + trace(e.getCause()));
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                failures.add(name + ": " + trace(e));
            }
        }
        assertTrue(failures.size() + " of " + BINDINGS.length + " failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    private static String trace(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
