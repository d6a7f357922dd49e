/*
 * Fetches FAQ data on the IntentService worker thread: each intent names a CallType under
 * "type_of_api_call", and only FAQ starts work, which requests FAQs in the resource language,
 * caches the response as "faq_object.dat" and posts it on the Otto bus. A RetrofitError becomes an
 * ApiAccessException event on the same bus, so listeners learn of success and failure only through
 * bus events. Dependencies are injected in onCreate, before any intent arrives.
 */
package com.soltevio.vikingapp.rest.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Bus;
import com.soltevio.api.rest.ApiAccessException;
import com.soltevio.api.rest.model.CallType;
import com.soltevio.api.rest.response.FaqResponse;
import com.soltevio.api.rest.service.VikingService;
import com.soltevio.api.user.UserManager;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.managers.CacheManager;

import javax.inject.Inject;

import retrofit.RetrofitError;

@Deprecated
public class ApiIntentService extends IntentService {

  @Inject Bus mBus;
  @Inject UserManager mUserManager;
  @Inject VikingService mService;
  @Inject CacheManager cacheManager;

  public ApiIntentService() {
    // The name labels the worker thread IntentService creates.
    super("BackgroundIntentService");
  }

  @Override
  public void onCreate() {
    super.onCreate();
    VikingApplication.get(this).component().inject(this);
  }

  @Override
  protected void onHandleIntent(Intent intent) {

    // Intents that arrive while no user is logged in are dropped, with no call and no event.
    if (!mUserManager.isLoggedIn()) {
      return;
    }

    if (intent != null) {
      final Bundle extras = intent.getExtras();
      if (extras != null) {
        CallType type = (CallType) extras.getSerializable("type_of_api_call");
        final String msisdn = intent.hasExtra("extra_msisdn") ?
            intent.getStringExtra("extra_msisdn")
            : mUserManager.getMsisdn();

        switch (type) {
          case FAQ:
            makeFAQCall();
            break;
          default:
            break;
        }
      }
    }


  }

  public void makeFAQCall() {
    try {

      // The language comes from a string resource, so resource qualifiers decide which language is
      // requested.
      String language = getString(R.string.language_label);
      FaqResponse faqResponse = mService.faqs(language);

      cacheManager.saveResponse("faq_object.dat", faqResponse);

      mBus.post(faqResponse);
    } catch (RetrofitError exception) {
      handleException(exception, CallType.FAQ);
    }
  }

  /**
   * Handle an exception: post a bus message.
   */
  private void handleException(RetrofitError exception, CallType type) {
    handleException(exception, type, null);
  }

  /**
   * Handle an exception: post a bus message.
   */
  private void handleException(RetrofitError exception, CallType type, Bundle bundle) {
    // The event carries the call type, the optional bundle and the original error, so a subscriber
    // can tell which call failed and why.
    ApiAccessException ex = new ApiAccessException();
    ex.type = type;
    ex.bundle = bundle;
    ex.retrofitError = exception;
    mBus.post(ex);
  }
}
