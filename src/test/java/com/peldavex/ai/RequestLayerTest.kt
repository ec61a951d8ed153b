/*
 * Sends the app's own api classes through EasyHttp with the app's request handling to a StubServer
 * and checks the outcomes. The outcomes checked are typed success envelopes, rejections turned
 * into ToastException with a toast, the phone login sequence, and logout on an expired token.
 * Requests are bound to a lifecycle owner that stays resumed. Each answer lands in a Capture, and
 * send idles the main looper until the answer arrives. Unlike the other tests no user is signed
 * in; the server address is set straight on EasyConfig.
 */
package com.peldavex.ai

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.hjq.http.EasyConfig
import com.peldavex.ai.AppDriver.latestToast
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.listener.OnHttpListener
import com.peldavex.ai.http.api.GetCodeApi
import com.peldavex.ai.http.api.GetVersionApi
import com.peldavex.ai.http.api.ImageCaptchaApi
import com.peldavex.ai.http.api.LoginApi
import com.peldavex.ai.http.api.ShareUrlApi
import com.peldavex.ai.http.api.UserEmailLoginApi
import com.peldavex.ai.http.exception.ToastException
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.activity.LoginEmailActivity
import com.peldavex.ai.ui.activity.TeenModeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.URL

/**
 * The app's own api classes sent through its request layer (EasyHttp with the app's RequestHandler)
 * to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class RequestLayerTest {
    private lateinit var server: StubServer
    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread checks; the owner is set to RESUMED once and never
        // moved on, so requests bound to it are not tied to a finished lifecycle.
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // Every api class resolves its path against this base address, so all requests reach this
        // test's server.
        EasyConfig.getInstance().setServer(server.baseUrl())
    }

    @After
    fun tearDown() {
        AppDriver.stopServer(server)
    }

    /** Keeps the answer; subclassed with the answer's type, which the request layer reads. */
    private open class Capture<T> : OnHttpListener<T> {
        /**
         * Stays null until an answer arrives; send treats null as "no answer yet", so a success
         * with a null result looks like no answer.
         */
        var outcome: Any? = null
        override fun onHttpSuccess(result: T) {
            outcome = result
        }

        override fun onHttpFail(throwable: Throwable) {
            outcome = throwable
        }
    }

    /** Sends the api and waits on the main looper for the answer. */
    private fun send(api: IRequestApi, capture: Capture<*>): Any? {
        EasyHttp.post(owner).api(api).request(capture)
        // Gives up after 10 seconds, about 500 turns of 20 ms, and then returns null.
        val deadline = System.currentTimeMillis() + 10_000
        while (capture.outcome == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Runs the posted callbacks, which is where the outcome is written.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return capture.outcome
    }

    @Test
    fun successReachesTheTypedEnvelope() {
        val result = send(GetVersionApi().setFromPage("1"), object : Capture<HttpData<GetVersionApi.Bean>>() {})
        // The anonymous subclass's type argument lets the request layer parse the body into
        // HttpData with a typed Bean.
        assertTrue(result is HttpData<*>)
        val data = (result as HttpData<*>).getData() as GetVersionApi.Bean
        assertEquals(138, data.version)
        // The common fields reach the server with every request.
        val sent = server.requests("common_api/getVersion").single().params()
        assertEquals("1", sent["from_page"])
        // origin_type was never set by the test, so it comes from the app's common parameters.
        assertEquals("Android", sent["origin_type"])
    }

    @Test
    fun serverRejectionIsShownAndHandedToTheCaller() {
        val result = send(UserEmailLoginApi().setEmail("a@b.c").setCaptcha("000000"), object : Capture<HttpData<UserEmailLoginApi.Bean>>() {})
        // A refused login arrives as ToastException, and the toast shown holds the same message.
        assertTrue(result is ToastException)
        assertEquals((result as Throwable).message, latestToast())
    }

    /** The phone login, whose screens nothing in the app opens: picture code, SMS code, login. */
    @Test
    fun phoneLoginGetsAnSmsCodeForThePicturesCodeAndSignsUp() {
        val picture = send(ImageCaptchaApi(), object : Capture<HttpData<ImageCaptchaApi.Bean>>() {}) as HttpData<*>
        // The picture code comes as an address of an image, fetched here; bytes 1 to 3 of a PNG
        // file's signature spell "PNG".
        val png = URL((picture.getData() as ImageCaptchaApi.Bean).captcha).readBytes()
        assertEquals("PNG", String(png, 1, 3))
        val phone = "13800000000"
        // A code the picture does not show is refused; the one it shows gets an SMS code.
        val wrong = send(GetCodeApi().setMobile(phone).setImageCaptcha("----").setType("0"), object : Capture<HttpData<Void>>() {})
        assertTrue(wrong is ToastException)
        // single() asserts that exactly one picture code was issued; it is read under the state's
        // lock.
        val shown = synchronized(server.state()) { server.state().pictureCodes.values.single() }
        val sent = send(GetCodeApi().setMobile(phone).setImageCaptcha(shown).setType("0"), object : Capture<HttpData<Void>>() {})
        assertTrue((sent as HttpData<*>).isSuccess())

        // Logs in with the last SMS code the server issued for this number.
        val login = send(LoginApi().setMobile(phone).setCaptcha(server.lastSmsCode(phone)), object : Capture<HttpData<LoginApi.Bean>>() {})
        val bean = (login as HttpData<*>).getData() as LoginApi.Bean
        assertEquals(1, bean.is_register)
        // The returned token must map to a user with this phone number.
        assertEquals(phone, server.state().userForToken(bean.token).phone)
    }

    @Test
    fun expiredTokenLogsTheUserOut() {
        // The token is set in both places the app keeps it, so the test can see both cleared.
        AppPrefs.token = "expired"
        EasyConfig.getInstance().addParam("token", "expired")
        send(ShareUrlApi(), object : Capture<HttpData<ShareUrlApi.Bean>>() {})
        assertEquals("", AppPrefs.token)
        assertTrue(EasyConfig.getInstance().params["token"] == null)
        // The logout also starts the email login screen from the application context.
        val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(LoginEmailActivity::class.java.name, next.component?.className)
    }

    @Test
    fun aRejectionOfAScreensRequestIsShownOnce() {
        val screen = Robolectric.buildActivity(TeenModeActivity::class.java).setup().get()
        ShadowToast.reset()
        // Screens hand their requests' outcome to themselves through a proxy, as the app's screens do.
        val capture = object : Capture<HttpData<UserEmailLoginApi.Bean>>() {}
        EasyHttp.post(screen).api(UserEmailLoginApi().setEmail("a@b.c").setCaptcha("000000"))
            .request(object : HttpCallbackProxy<HttpData<UserEmailLoginApi.Bean>>(screen) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    capture.onHttpFail(throwable)
                }
            })
        AppDriver.waitUntil { capture.outcome != null }
        AppDriver.waitUntil { true }
        assertEquals((capture.outcome as Throwable).message, latestToast())
        // Exactly one toast is shown, although both the request handling and the screen see the
        // failure.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
