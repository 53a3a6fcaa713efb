/*
 * Wraps a native web page controller, created either blank or from an HTML file name. It forwards
 * page events and navigation questions to that controller through coreJNI. On the Java side the
 * only state is the native address and the ownership flag. The nested Builder keeps only a page
 * name, so it can be serialized and later turned into a fresh native instance.
 */
package com.zenvebex.perfectcommon.jni;

import java.io.Serializable;

@SuppressWarnings("serial")
public class WebViewInterface {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WebViewInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WebViewInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot both see the ownership flag set. The flag is cleared before
   * the native free and the address is zeroed afterwards, so repeated calls, including the one
   * from finalize(), do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_WebViewInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Static, so it needs no native instance and goes straight to coreJNI.
   */
  public static String escape(String str) {
    return coreJNI.WebViewInterface_escape(str);
  }

  public WebViewInterface() {
    this(coreJNI.new_WebViewInterface__SWIG_0(), true);
  }

  public WebViewInterface(String html_file) {
    this(coreJNI.new_WebViewInterface__SWIG_1(html_file), true);
  }

  public String content() {
    return coreJNI.WebViewInterface_content(swigCPtr, this);
  }

  public String url() {
    return coreJNI.WebViewInterface_url(swigCPtr, this);
  }

  public void connect() {
    coreJNI.WebViewInterface_connect(swigCPtr, this);
  }

  public void disconnect() {
    coreJNI.WebViewInterface_disconnect(swigCPtr, this);
  }

  public void stop() {
    coreJNI.WebViewInterface_stop(swigCPtr, this);
  }

  public void load_complete() {
    coreJNI.WebViewInterface_load_complete(swigCPtr, this);
  }

  public boolean should_load(String url) {
    return coreJNI.WebViewInterface_should_load(swigCPtr, this, url);
  }

  public boolean should_load_external(String url) {
    return coreJNI.WebViewInterface_should_load_external(swigCPtr, this, url);
  }

  public void requesting(String url) {
    coreJNI.WebViewInterface_requesting(swigCPtr, this, url);
  }

  public void push_request(String url) {
    coreJNI.WebViewInterface_push_request(swigCPtr, this, url);
  }

  public boolean allow_back_navigation() {
    return coreJNI.WebViewInterface_allow_back_navigation(swigCPtr, this);
  }

  public boolean allow_page_navigation() {
    return coreJNI.WebViewInterface_allow_page_navigation(swigCPtr, this);
  }

  public boolean is_transparent_overlay() {
    return coreJNI.WebViewInterface_is_transparent_overlay(swigCPtr, this);
  }

  public String load_in_subdirectory() {
    return coreJNI.WebViewInterface_load_in_subdirectory(swigCPtr, this);
  }

  public boolean is_remote() {
    return coreJNI.WebViewInterface_is_remote(swigCPtr, this);
  }

  public String analytics_name() {
    return coreJNI.WebViewInterface_analytics_name(swigCPtr, this);
  }

  public void call_reload() {
    coreJNI.WebViewInterface_call_reload(swigCPtr, this);
  }

    /**
     * Only the page string is stored, so a serialized Builder carries no native address.
     */
    public static class Builder implements Serializable {

        private final String page;

        public Builder(String page) {
            this.page = page;
        }

        public Builder() {
            this.page = null;
        }

        /**
         * A null page, as left by the no-argument constructor, selects the blank native instance.
         * Each call creates and owns a new native object, which must then be freed by delete() or
         * finalize().
         */
        public WebViewInterface build() {
            return ((page != null)? new WebViewInterface(page): new WebViewInterface());
        }
    }
}
