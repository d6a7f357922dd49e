/*
 * Base type for objects PaymentWebActivity exposes to page scripts under jsInterfaceName.
 */
package pl.welrilin.p24lib.webview;

import pl.welrilin.p24lib.util.Constants;

/**
 * Base Javascript interface class
 */
public abstract class JsInterfaceBase
{
	public static final String jsInterfaceName = Constants.JS_INTERFACE_NAME_BUNDLE.toString();

}
