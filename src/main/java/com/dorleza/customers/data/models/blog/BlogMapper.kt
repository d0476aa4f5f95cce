/*
 * Converts blog posts between three shapes: the network BlogResponse, the in-app BlogModel and the
 * BlogEntity database row. It also builds the full HTML page that each post's body is shown in. A
 * response passes through toBlogModel(response), which reformats the time with getDate and wraps
 * the body with setContentStyle. toBlogEntity stores that already wrapped body and formatted time
 * as they are, and toBlogModel(blogEntity) reads them back, skipping the wrap when the body
 * already starts with the page's opening tag. setContentStyle joins, in order, the local
 * stylesheet links from getCss, the head scripts from setupJSFirst, inline styles, the rewritten
 * body and the trailing scripts from setupJSLast.
 */
package com.dorleza.customers.data.models.blog

import com.dorleza.customers.data.db.entities.BlogEntity
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Stateless singleton. Only the four mapping functions are public; the private HTML and date
 * helpers build new strings on every call.
 */
object BlogMapper {

    private fun getCss() = (StringBuilder()).run {
        append("<link href=\"file:///android_asset/blog_files/css/fonts.css\" type=\"text/css\" rel=\"stylesheet\"/>")
        append("<link href=\"file:///android_asset/blog_files/css/autoptimize_e5b09a49516890c89c65db8afc3e5f62.css\" type=\"text/css\" rel=\"stylesheet\"/>")
        append("<link href=\"file:///android_asset/blog_files/css/a3_lazy_load.min.css\" type=\"text/css\" rel=\"stylesheet\"/>")
        append("<link href=\"file:///android_asset/blog_files/css/autoptimize_fc23e175dc4327ad938ac2f11a1709e3.css\" type=\"text/css\" rel=\"stylesheet\"/>")
        append("<link href=\"file:///android_asset/blog_files/css/font-awesome.min.css\" type=\"text/css\" rel=\"stylesheet\"/>")
        // style.css comes last, so under the CSS cascade its rules win over the earlier sheets
        // when selectors have equal specificity. Keep it at the end when adding sheets.
        append("<link href=\"file:///android_asset/blog_files/css/style.css\" type=\"text/css\" rel=\"stylesheet\"/>")
    }.toString()

    /**
     * Reformats a timestamp in the yyyy-MM-dd HH:mm:ss pattern into a two-digit day, a space and
     * the English short month name. For example, an input with day 05 and month 03 yields "05
     * Mar". Input that the parser rejects comes back unchanged, so an empty string returns "". A
     * value already in short form, such as "05 Mar" read back from a row, also fails the pattern
     * and passes through as is.
     */
    private fun getDate(date: String): String {
        return try {
            // Both formatters are created inside each call because SimpleDateFormat keeps mutable
            // state and is not safe to share across threads.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Locale.ENGLISH pins the month names to English whatever the device language is.
            val outputFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
            val c = Calendar.getInstance()
            // parse throws ParseException when the start of the string does not match the pattern.
            // For "05 Mar", the year field takes 05 and then the expected "-" is missing, so the
            // catch below handles it.
            c.time = inputFormat.parse(date)
            outputFormat.format(c.time)
        } catch (e: ParseException) {
            // The failure is only logged at debug level through Timber. The caller receives the
            // original string and no error.
            Timber.d(e.message)
            date
        }
    }

    /**
     * Wraps a post body into a complete right-to-left HTML document. The pieces are appended in a
     * fixed order, and other code depends on the first one, described below.
     */
    private fun setContentStyle(content: String) = (StringBuilder()).run {
        // toBlogModel(blogEntity) matches this exact opening string with startsWith to detect a
        // body that is already wrapped. If it is changed here but not there, stored posts get
        // wrapped a second time.
        append("<html dir='rtl'>")
        // The local stylesheets come before the inline style block appended below, so the inline
        // font and background rules take precedence on ties.
        append(getCss())
        // Head scripts without async block parsing and run in document order, so they execute
        // before the post body is parsed.
        append(setupJSFirst())
        // The viewport meta sets the width to the device and turns off zooming. The inline styles
        // put one font family on body text, headings and widgets, and declare its 400 and 700
        // weights through @font-face rules that try locally installed copies before remote woff
        // files. They also make embedded iframes, objects and embeds fill their wrapper and set a
        // light grey page background.
        append("<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no' /> <head> <style id='kirki-inline-styles'>body,button,input,select,textarea{font-family:Tajawal;font-weight:400;}.site-title{font-family:Tajawal;font-weight:400;}.comment-reply-title,.h1,.h2,.h3,.h4,.h5,.h6,h1,h2,h3,h4,h5,h6{font-family:Tajawal;font-weight:400;}blockquote{font-family:Tajawal;font-weight:400;}.main-navigation ul li a,.mobile-menu__navigation ul li a,.mobile-menu__secondary a,.side-menu__navigation ul li a,.side-menu__secondary a,.topbar-navigation ul li a{font-family:Tajawal;font-weight:400;}.entry-title.entry-featured__title{font-family:Tajawal;font-weight:400;}.entry-title,.entry-title.h1,.entry-title.h2,.page-title{font-family:Tajawal;font-weight:400;}.entry-meta,.popular-post__list-meta,.related-post-time{font-family:Tajawal;font-weight:400;}.link-more{font-family:Tajawal;font-weight:400;}.site-main-title{font-family:Tajawal;font-weight:400;}.site-main-title small{font-family:Tajawal;font-weight:400;}.widget .widget-title{font-family:Tajawal;font-weight:700;}.site-info{font-family:Tajawal;font-weight:400;}.footer-instagram .null-instagram-feed p{font-family:Tajawal;font-weight:400;}@font-face{font-display:swap;font-family:'Tajawal';font-style:normal;font-weight:400;src:local('Tajawal'), local('Tajawal-Regular'), url(//pharmacy.example/blog/wp-content/uploads/2019/07/Iura6YBj_oCad4k1nzSBDQ.woff) format('woff');}@font-face{font-display:swap;font-family:'Tajawal';font-style:normal;font-weight:700;src:local('Tajawal Bold'), local('Tajawal-Bold'), url(//pharmacy.example/blog/wp-content/uploads/2019/07/Iurf6YBj_oCad4k1l4qkHrRpjw.woff) format('woff');}</style><style>.theiaStickySidebar:after {content: '; display: table; clear: both;}</style><style>.theiaStickySidebar:after {content: '; display: table; clear: both;}</style><style id='fit-vids-style'>.fluid-width-video-wrapper{width:100%;position:relative;padding:0;}.fluid-width-video-wrapper iframe,.fluid-width-video-wrapper object,.fluid-width-video-wrapper embed {position:absolute;top:0;left:0;width:100%;height:100%;}</style><style>.ez-toc-widget-container ul.ez-toc-list li::before{line-height:undefined;height:undefined} body{background-color:#F6F6F6}</style></head>")
        // Four rewrites run in order. First, the regex matches "<a" only when it is followed by
        // whitespace, ">" or "/", so tags such as abbr and article and closing anchor tags are
        // left alone, and it inserts target="_blank". For example, <a href="x"> becomes <a
        // target="_blank"  href="x">. Next, a left curly quote right after href=" and a right
        // curly quote right before "> are removed. Last, the table-of-contents container's opening
        // tag, matched only with a double-quoted id, gets display:none.
        append(content
                .replace(Regex("<a(?=[\\s>/])"), "<a  target=\"_blank\" ")
                .replace("href=\"\u201c", "href=\"")
                .replace("\u201d\">", "\">")
                .replace("<div id=\"ez-toc-container\"", "<div id='ez-toc-container' style='display:none;'")
        )
        append(" </body> ")
        // The trailing scripts come after the post content, so they run once its markup is parsed
        // and can find its image and video elements.
        append(setupJSLast())
        append("</html>")
    }.toString()


    /**
     * Returns the fixed head block: analytics, tag-manager and pixel loaders, an inline
     * performance-monitoring agent, a schema block, jQuery, Bootstrap and a site script. It takes
     * no input, so every wrapped post gets the identical block.
     */
    private fun setupJSFirst() = (StringBuilder()).run {
        append("<script src=\"https://js-agent.newrelic.com/nr-1167.min.js\"></script>")
        append("<script  async=\"\" src=\"https://www.google-analytics.com/analytics.js\"></script>")
        append("<script src=\"https://connect.facebook.net/signals/config/YOUR_FACEBOOK_PIXEL_ID?v=2.9.18&amp;r=stable\" async= ></script>")
        append("<script async=\"\" src=\"https://connect.facebook.net/en_US/fbevents.js\"></script>")
        append("<script async=\"\" src=\"https://www.googletagmanager.com/gtm.js?id=GTM-XXXXXXX\"></script>")
        // Inline monitoring loader. It defines small modules (an event emitter, handle,
        // wrap-function and others), records paint and first-input timings where
        // PerformanceObserver exists, and listens for DOMContentLoaded and load. On load it reads
        // NREUM.info, fills any falsy field from its defaults, and aborts unless licenseKey,
        // applicationID and a script element are present. It also schedules an abort 30000 ms
        // after load. NREUM.info is assigned only by the last trailing script, which runs before
        // the load event, so that order must be kept.
        append("<script type=\"text/javascript\">(window.NREUM||(NREUM={})).loader_config={licenseKey:\"YOUR_NEW_RELIC_LICENSE_KEY\",applicationID:\"YOUR_NEW_RELIC_APP_ID\"};window.NREUM||(NREUM={}),__nr_require=function(e,n,t){function r(t){if(!n[t]){var i=n[t]={exports:{}};e[t][0].call(i.exports,function(n){var i=e[t][1][n];return r(i||n)},i,i.exports)}return n[t].exports}if(\"function\"==typeof __nr_require)return __nr_require;for(var i=0;i<t.length;i++)r(t[i]);return r}({1:[function(e,n,t){function r(){}function i(e,n,t){return function(){return o(e,[u.now()].concat(f(arguments)),n?null:this,t),n?void 0:this}}var o=e(\"handle\"),a=e(4),f=e(5),c=e(\"ee\").get(\"tracer\"),u=e(\"loader\"),s=NREUM;\"undefined\"==typeof window.newrelic&&(newrelic=s);var p=[\"setPageViewName\",\"setCustomAttribute\",\"setErrorHandler\",\"finished\",\"addToTrace\",\"inlineHit\",\"addRelease\"],l=\"api-\",d=l+\"ixn-\";a(p,function(e,n){s[n]=i(l+n,!0,\"api\")}),s.addPageAction=i(l+\"addPageAction\",!0),s.setCurrentRouteName=i(l+\"routeName\",!0),n.exports=newrelic,s.interaction=function(){return(new r).get()};var m=r.prototype={createTracer:function(e,n){var t={},r=this,i=\"function\"==typeof n;return o(d+\"tracer\",[u.now(),e,t],r),function(){if(c.emit((i?\"\":\"no-\")+\"fn-start\",[u.now(),r,i],t),i)try{return n.apply(this,arguments)}catch(e){throw c.emit(\"fn-err\",[arguments,this,e],t),e}finally{c.emit(\"fn-end\",[u.now()],t)}}}};a(\"actionText,setName,setAttribute,save,ignore,onEnd,getContext,end,get\".split(\",\"),function(e,n){m[n]=i(d+n)}),newrelic.noticeError=function(e,n){\"string\"==typeof e&&(e=new Error(e)),o(\"err\",[e,u.now(),!1,n])}},{}],2:[function(e,n,t){function r(e,n){var t=e.getEntries();t.forEach(function(e){\"first-paint\"===e.name?c(\"timing\",[\"fp\",Math.floor(e.startTime)]):\"first-contentful-paint\"===e.name&&c(\"timing\",[\"fcp\",Math.floor(e.startTime)])})}function i(e,n){var t=e.getEntries();t.length>0&&c(\"lcp\",[t[t.length-1]])}function o(e){if(e instanceof s&&!l){var n,t=Math.round(e.timeStamp);n=t>1e12?Date.now()-t:u.now()-t,l=!0,c(\"timing\",[\"fi\",t,{type:e.type,fid:n}])}}if(!(\"init\"in NREUM&&\"page_view_timing\"in NREUM.init&&\"enabled\"in NREUM.init.page_view_timing&&NREUM.init.page_view_timing.enabled===!1)){var a,f,c=e(\"handle\"),u=e(\"loader\"),s=NREUM.o.EV;if(\"PerformanceObserver\"in window&&\"function\"==typeof window.PerformanceObserver){a=new PerformanceObserver(r),f=new PerformanceObserver(i);try{a.observe({entryTypes:[\"paint\"]}),f.observe({entryTypes:[\"largest-contentful-paint\"]})}catch(p){}}if(\"addEventListener\"in document){var l=!1,d=[\"click\",\"keydown\",\"mousedown\",\"pointerdown\",\"touchstart\"];d.forEach(function(e){document.addEventListener(e,o,!1)})}}},{}],3:[function(e,n,t){function r(e,n){if(!i)return!1;if(e!==i)return!1;if(!n)return!0;if(!o)return!1;for(var t=o.split(\".\"),r=n.split(\".\"),a=0;a<r.length;a++)if(r[a]!==t[a])return!1;return!0}var i=null,o=null,a=/Version\\/(\\S+)\\s+Safari/;if(navigator.userAgent){var f=navigator.userAgent,c=f.match(a);c&&f.indexOf(\"Chrome\")===-1&&f.indexOf(\"Chromium\")===-1&&(i=\"Safari\",o=c[1])}n.exports={agent:i,version:o,match:r}},{}],4:[function(e,n,t){function r(e,n){var t=[],r=\"\",o=0;for(r in e)i.call(e,r)&&(t[o]=n(r,e[r]),o+=1);return t}var i=Object.prototype.hasOwnProperty;n.exports=r},{}],5:[function(e,n,t){function r(e,n,t){n||(n=0),\"undefined\"==typeof t&&(t=e?e.length:0);for(var r=-1,i=t-n||0,o=Array(i<0?0:i);++r<i;)o[r]=e[n+r];return o}n.exports=r},{}],6:[function(e,n,t){n.exports={exists:\"undefined\"!=typeof window.performance&&window.performance.timing&&\"undefined\"!=typeof window.performance.timing.navigationStart}},{}],ee:[function(e,n,t){function r(){}function i(e){function n(e){return e&&e instanceof r?e:e?c(e,f,o):o()}function t(t,r,i,o){if(!l.aborted||o){e&&e(t,r,i);for(var a=n(i),f=v(t),c=f.length,u=0;u<c;u++)f[u].apply(a,r);var p=s[y[t]];return p&&p.push([b,t,r,a]),a}}function d(e,n){h[e]=v(e).concat(n)}function m(e,n){var t=h[e];if(t)for(var r=0;r<t.length;r++)t[r]===n&&t.splice(r,1)}function v(e){return h[e]||[]}function g(e){return p[e]=p[e]||i(t)}function w(e,n){u(e,function(e,t){n=n||\"feature\",y[t]=n,n in s||(s[n]=[])})}var h={},y={},b={on:d,addEventListener:d,removeEventListener:m,emit:t,get:g,listeners:v,context:n,buffer:w,abort:a,aborted:!1};return b}function o(){return new r}function a(){(s.api||s.feature)&&(l.aborted=!0,s=l.backlog={})}var f=\"nr@context\",c=e(\"gos\"),u=e(4),s={},p={},l=n.exports=i();l.backlog=s},{}],gos:[function(e,n,t){function r(e,n,t){if(i.call(e,n))return e[n];var r=t();if(Object.defineProperty&&Object.keys)try{return Object.defineProperty(e,n,{value:r,writable:!0,enumerable:!1}),r}catch(o){}return e[n]=r,r}var i=Object.prototype.hasOwnProperty;n.exports=r},{}],handle:[function(e,n,t){function r(e,n,t,r){i.buffer([e],r),i.emit(e,n,t)}var i=e(\"ee\").get(\"handle\");n.exports=r,r.ee=i},{}],id:[function(e,n,t){function r(e){var n=typeof e;return!e||\"object\"!==n&&\"function\"!==n?-1:e===window?0:a(e,o,function(){return i++})}var i=1,o=\"nr@id\",a=e(\"gos\");n.exports=r},{}],loader:[function(e,n,t){function r(){if(!x++){var e=E.info=NREUM.info,n=d.getElementsByTagName(\"script\")[0];if(setTimeout(s.abort,3e4),!(e&&e.licenseKey&&e.applicationID&&n))return s.abort();u(y,function(n,t){e[n]||(e[n]=t)}),c(\"mark\",[\"onload\",a()+E.offset],null,\"api\");var t=d.createElement(\"script\");t.src=\"https://\"+e.agent,n.parentNode.insertBefore(t,n)}}function i(){\"complete\"===d.readyState&&o()}function o(){c(\"mark\",[\"domContent\",a()+E.offset],null,\"api\")}function a(){return O.exists&&performance.now?Math.round(performance.now()):(f=Math.max((new Date).getTime(),f))-E.offset}var f=(new Date).getTime(),c=e(\"handle\"),u=e(4),s=e(\"ee\"),p=e(3),l=window,d=l.document,m=\"addEventListener\",v=\"attachEvent\",g=l.XMLHttpRequest,w=g&&g.prototype;NREUM.o={ST:setTimeout,SI:l.setImmediate,CT:clearTimeout,XHR:g,REQ:l.Request,EV:l.Event,PR:l.Promise,MO:l.MutationObserver};var h=\"\"+location,y={beacon:\"bam.nr-data.net\",errorBeacon:\"bam.nr-data.net\",agent:\"js-agent.newrelic.com/nr-1167.min.js\"},b=g&&w&&w[m]&&!/CriOS/.test(navigator.userAgent),E=n.exports={offset:f,now:a,origin:h,features:{},xhrWrappable:b,userAgent:p};e(1),e(2),d[m]?(d[m](\"DOMContentLoaded\",o,!1),l[m](\"load\",r,!1)):(d[v](\"onreadystatechange\",i),l[v](\"onload\",r)),c(\"mark\",[\"firstbyte\",f],null,\"api\");var x=0,O=e(6)},{}],\"wrap-function\":[function(e,n,t){function r(e){return!(e&&e instanceof Function&&e.apply&&!e[a])}var i=e(\"ee\"),o=e(5),a=\"nr@original\",f=Object.prototype.hasOwnProperty,c=!1;n.exports=function(e,n){function t(e,n,t,i){function nrWrapper(){var r,a,f,c;try{a=this,r=o(arguments),f=\"function\"==typeof t?t(r,a):t||{}}catch(u){l([u,\"\",[r,a,i],f])}s(n+\"start\",[r,a,i],f);try{return c=e.apply(a,r)}catch(p){throw s(n+\"err\",[r,a,p],f),p}finally{s(n+\"end\",[r,a,c],f)}}return r(e)?e:(n||(n=\"\"),nrWrapper[a]=e,p(e,nrWrapper),nrWrapper)}function u(e,n,i,o){i||(i=\"\");var a,f,c,u=\"-\"===i.charAt(0);for(c=0;c<n.length;c++)f=n[c],a=e[f],r(a)||(e[f]=t(a,u?f+i:i,o,f))}function s(t,r,i){if(!c||n){var o=c;c=!0;try{e.emit(t,r,i,n)}catch(a){l([a,t,r,i])}c=o}}function p(e,n){if(Object.defineProperty&&Object.keys)try{var t=Object.keys(e);return t.forEach(function(t){Object.defineProperty(n,t,{get:function(){return e[t]},set:function(n){return e[t]=n,n}})}),n}catch(r){l([r])}for(var i in e)f.call(e,i)&&(n[i]=e[i]);return n}function l(n){try{e.emit(\"internal-error\",n)}catch(t){}}return e||(e=i),t.inPlace=u,t.flag=a,t}},{}]},{},[\"loader\"]);</script>")
        // This metadata is a constant that is not built from the post being mapped, so every
        // wrapped post carries the same site and article description.
        append("<script type=\"application/ld+json\" class=\"yoast-schema-graph\">{\"@context\":\"https://schema.org\",\"@graph\":[{\"@type\":\"WebSite\",\"@id\":\"https://pharmacy.example/blog/#website\",\"url\":\"https://pharmacy.example/blog/\",\"name\":\"\\u0645\\u062f\\u0648\\u0646\\u0629 \\u0627\\u0644\\u0635\\u062d\\u0629 \\u0627\\u0644\\u0637\\u0628\\u064a\\u0629\",\"description\":\"\\u0643\\u0644 \\u0645\\u0627\\u064a\\u062e\\u062a\\u0635 \\u0628\\u0639\\u0644\\u0648\\u0645 \\u0627\\u0644\\u0635\\u064a\\u062f\\u0644\\u0629 \\u0648\\u0627\\u0644\\u0623\\u062f\\u0648\\u064a\\u0629 \\u0648\\u0627\\u0644\\u0645\\u0646\\u062a\\u062c\\u0627\\u062a \\u0627\\u0644\\u0635\\u062d\\u064a\\u0629\",\"potentialAction\":[{\"@type\":\"SearchAction\",\"target\":\"https://pharmacy.example/blog/?s={search_term_string}\",\"query-input\":\"required name=search_term_string\"}],\"inLanguage\":\"ar\"},{\"@type\":\"ImageObject\",\"@id\":\"https://pharmacy.example/blog/2020/05/03/%d8%a8%d8%b1%d9%88%d8%b2%d8%a7%d9%83-prozac/#primaryimage\",\"inLanguage\":\"ar\",\"url\":\"https://pharmacy.example/blog/wp-content/uploads/2020/04/\\u0628\\u0631\\u0648\\u0632\\u0627\\u0643.jpg\",\"width\":750,\"height\":369,\"caption\":\"\\u0643\\u0628\\u0633\\u0648\\u0644\\u0627\\u062a \\u0628\\u0631\\u0648\\u0632\\u0627\\u0643,\\u0628\\u0631\\u0648\\u0632\\u0627\\u0643 \\u0627\\u0644\\u0627\\u0635\\u0644\\u064a,\\u0628\\u0631\\u0648\\u0632\\u0627\\u0643 \\u0648\\u0627\\u0644\\u062d\\u0645\\u0644,\\u0627\\u0644\\u0628\\u0631\\u0648\\u0632\\u0627\\u0643 prozac,\\u0628\\u062f\\u064a\\u0644 \\u0628\\u0631\\u0648\\u0632\\u0627\\u0643,fluoxetine 20mg \\u0633\\u0639\\u0631\"},{\"@type\":\"WebPage\",\"@id\":\"https://pharmacy.example/blog/2020/05/03/%d8%a8%d8%b1%d9%88%d8%b2%d8%a7%d9%83-prozac/#webpage\",\"url\":\"https://pharmacy.example/blog/2020/05/03/%d8%a8%d8%b1%d9%88%d8%b2%d8%a7%d9%83-prozac/\",\"name\":\"\\u0628\\u0631\\u0648\\u0632\\u0627\\u0643 prozac \\u0645\\u0636\\u0627\\u062f \\u0644\\u0644\\u0627\\u0643\\u062a\\u0626\\u0627\\u0628 \\u0648\\u0627\\u0644\\u0647\\u0644\\u0639 \\u0648\\u0627\\u0644\\u062e\\u0648\\u0641 \\u0648\\u0627\\u0644\\u0642\\u0644\\u0642 | \\u0645\\u062f\\u0648\\u0646\\u0629 \\u0627\\u0644\\u0635\\u062d\\u0629 \\u0627\\u0644\\u0637\\u0628\\u064a\\u0629\",\"isPartOf\":{\"@id\":\"https://pharmacy.example/blog/#website\"},\"primaryImageOfPage\":{\"@id\":\"https://pharmacy.example/blog/2020/05/03/%d8%a8%d8%b1%d9%88%d8%b2%d8%a7%d9%83-prozac/#primaryimage\"},\"datePublished\":\"2020-05-03T08:47:11+00:00\",\"dateModified\":\"2020-05-03T08:47:11+00:00\",\"author\":{\"@id\":\"https://pharmacy.example/blog/#/schema/person/56da6560e0de0d51af614cb670ec5cf0\"},\"description\":\"\\u0623\\u0642\\u0631\\u0627\\u0635 \\u0628\\u0631\\u0648\\u0632\\u0627\\u0643 Prozac \\u062a\\u062d\\u062a\\u0648\\u0649 \\u0639\\u0644\\u0649 \\u062f\\u0648\\u0627\\u0621 \\u0641\\u0644\\u0648\\u0643\\u0633\\u064a\\u062a\\u064a\\u0646 \\u0648\\u0647\\u0648 \\u0623\\u062d\\u062f \\u0623\\u0634\\u0647\\u0631 \\u0627\\u0644\\u0623\\u062f\\u0648\\u064a\\u0629 \\u0627\\u0644\\u0645\\u0633\\u062a\\u062e\\u062f\\u0645\\u0629 \\u0644\\u0639\\u0644\\u0627\\u062c \\u0627\\u0644\\u0627\\u0643\\u062a\\u0626\\u0627\\u0628 \\u0648\\u0627\\u0644\\u0639\\u062f\\u064a\\u062f \\u0645\\u0646 \\u0627\\u0644\\u062d\\u0627\\u0644\\u0627\\u062a \\u0627\\u0644\\u0627\\u062e\\u0631\\u0649 \\u060c\\u062a\\u0639\\u0631\\u0641 \\u0639\\u0644\\u0649 \\u0641\\u0648\\u0627\\u0626\\u062f\\u0647 \\u0648\\u0623\\u0636\\u0631\\u0627\\u0631\\u0647!\",\"inLanguage\":\"ar\",\"potentialAction\":[{\"@type\":\"ReadAction\",\"target\":[\"https://pharmacy.example/blog/2020/05/03/%d8%a8%d8%b1%d9%88%d8%b2%d8%a7%d9%83-prozac/\"]}]},{\"@type\":[\"Person\"],\"@id\":\"https://pharmacy.example/blog/#/schema/person/56da6560e0de0d51af614cb670ec5cf0\",\"name\":\"Demo Author\",\"image\":{\"@type\":\"ImageObject\",\"@id\":\"https://pharmacy.example/blog/#personlogo\",\"inLanguage\":\"ar\",\"url\":\"https://secure.gravatar.com/avatar/00000000000000000000000000000000?s=96&d=mm&r=g\",\"caption\":\"Demo Author\"}}]}</script>")  //JSON-LD structured data
        append("<script type=\"text/javascript\" src=\"https://pharmacy.example/blog/wp-includes/js/jquery/jquery.js\"></script>")
        append("<script type=\"text/javascript\" src=\"https://www.googletagmanager.com/gtag/js?id=UA-XXXXXXXXX-X\" async=\"\"></script>")
        // The inline gtag function only pushes its arguments onto window.dataLayer. Calls made
        // before the async library arrives are therefore kept in that array. anonymize_ip is
        // passed in the config call.
        append("<script type=\"text/javascript\">window.dataLayer = window.dataLayer || [];function gtag(){dataLayer.push(arguments);}\ngtag('js', new Date());\ngtag('config', 'UA-XXXXXXXXX-X', {\"anonymize_ip\":true} );</script>")
        append("<script src=\"https://cdnjs.cloudflare.com/ajax/libs/jquery/3.1.1/jquery.js\"></script>")
        // Bootstrap's script needs jQuery to be present first, which the earlier jQuery tags
        // provide. The integrity hash makes the WebView refuse the file if its SHA-384 digest
        // differs, and crossorigin="anonymous" is needed for that check on a cross-origin script.
        append("<script src=\"https://stackpath.bootstrapcdn.com/bootstrap/4.3.1/js/bootstrap.min.js\" integrity=\"sha384-JjSmVgyd0p3pXB1rRibZUAYoIIy6OrQ6VrjIEaFf/nJGzIxFDsf4x0xIM+B07jRM\" crossorigin=\"anonymous\"></script>")
        append("<script src=\"https://pharmacy.example/public/js/site.js\"></script>")
        // Tag-manager bootstrap. It pushes a gtm.start timestamp event onto window.dataLayer, then
        // inserts an async script before the first script element. Because the layer name passed
        // is 'dataLayer', dl stays empty and no &l= parameter is added to the URL.
        append("<script>(function(w,d,s,l,i){w[l]=w[l]||[];w[l].push({'gtm.start':\nnew Date().getTime(),event:'gtm.js'});var f=d.getElementsByTagName(s)[0],\nj=d.createElement(s),dl=l!='dataLayer'?'&l='+l:'';j.async=true;j.src=\n'https://www.googletagmanager.com/gtm.js?id='+i+dl;f.parentNode.insertBefore(j,f);\n})(window,document,'script','dataLayer','GTM-XXXXXXX');</script>")
        append("<script async=\"\" src=\"https://www.googletagmanager.com/gtag/js?id=UA-XXXXXXXXX-X\"></script>")  //Google Analytics
        append("<script>window.dataLayer = window.dataLayer || [];\n  function gtag(){dataLayer.push(arguments);}\n  gtag('js', new Date());\n\n  gtag('config', 'UA-XXXXXXXXX-X');</script>")  //Google Analytics
        // Defines a stub fbq that stores calls in its queue until the events library loads, so the
        // init and PageView track calls at the end are kept rather than lost. The if(f.fbq)return
        // guard makes any later copy of this snippet do nothing.
        append("<script>!function(f,b,e,v,n,t,s)\n{if(f.fbq)return;n=f.fbq=function(){n.callMethod?\nn.callMethod.apply(n,arguments):n.queue.push(arguments)};\nif(!f._fbq)f._fbq=n;n.push=n;n.loaded=!0;n.version='2.0';\nn.queue=[];t=b.createElement(e);t.async=!0;\nt.src=v;s=b.getElementsByTagName(e)[0];\ns.parentNode.insertBefore(t,s)}(window,document,'script',\n'https://connect.facebook.net/en_US/fbevents.js');\nfbq('init', 'YOUR_FACEBOOK_PIXEL_ID');\nfbq('track', 'PageView');</script>")
    }.toString()

    /**
     * Returns the fixed block placed after the body: lazy-loading settings and library, a WebP
     * support test, setting globals for the lazy-load and table-of-contents scripts, a CSS preload
     * polyfill and the monitoring agent's settings object.
     */
    private fun setupJSLast() = (StringBuilder()).run {
        // The `window.lazySizesConfig || {}` form keeps an object that already exists and only
        // sets loadMode on it. It is assigned before the async library tag so the setting is in
        // place when that library starts.
        append("<script data-noptimize=\"1\">window.lazySizesConfig=window.lazySizesConfig||{};window.lazySizesConfig.loadMode=1;</script>")
        append("<script async=\"\" data-noptimize=\"1\" src=\"https://pharmacy.example/blog/wp-content/plugins/autoptimize/classes/external/js/lazysizes.min.js?ao_version=2.7.0\"></script>")
        append("<noscript>&amp;lt;style&amp;gt;.lazyload{display:none;}&amp;lt;/style&amp;gt;</noscript>")
        append("<script data-noptimize='1'>window.lazySizesConfig=window.lazySizesConfig||{};window.lazySizesConfig.loadMode=1;</script>")
        // Loads an Image from a webp data URI and stores true in window.supportsWebP only if it
        // loads with width and height above zero. On each lazybeforeunveil event, when support is
        // true, the first "/client/" in the element's data-src and data-srcset becomes
        // "/client/to_webp,". For example, ".../client/a.jpg" turns into
        // ".../client/to_webp,a.jpg" before the real source is set.
        append("<script data-noptimize='1'>function c_webp(A){var n=new Image;n.onload=function(){var e=0<n.width&&0<n.height;A(e)},n.onerror=function(){A(!1)},n.src='data:image/webp;base64,UklGRhoAAABXRUJQVlA4TA0AAAAvAAAAEAcQERGIiP4HAA=='}function s_webp(e){window.supportsWebP=e}c_webp(s_webp);document.addEventListener('lazybeforeunveil',function({target:c}){supportsWebP&&['data-src','data-srcset'].forEach(function(a){attr=c.getAttribute(a),null!==attr&&c.setAttribute(a,attr.replace(/\\/client\\//,'/client/to_webp,'))})});</script>")

        append("<script type='text/javascript'>var a3_lazyload_params = {'apply_images':'1','apply_videos':'1'};</script>")
        append("<script type='text/javascript'>var a3_lazyload_extend_params = {'edgeY':'0','horizontal_container_classnames':''};</script>")
        // The table-of-contents settings sit next to the display:none that setContentStyle puts on
        // that script's container.
        append("<script type='text/javascript'>var ezTOC = {'smooth_scroll':'1','visibility_hide_by_default':'','width':'50%','scroll_offset':'30'};</script>")
        // Preload polyfill. When rel=preload is unsupported, it scans every 500 ms for link tags
        // with rel=preload and as=style that lack data-loadcss. It marks each one and switches it
        // to a stylesheet with media 'only x', then restores the original media (default 'all') on
        // load or after 3000 ms. A final scan on window load clears the interval. With native
        // support it only defines loadCSS.
        append("<script data-cfasync='false'>!function(t){'use strict';t.loadCSS||(t.loadCSS=function(){});var e=loadCSS.relpreload={};if(e.support=function(){var e;try{e=t.document.createElement('link').relList.supports('preload')}catch(t){e=!1}return function(){return e}}(),e.bindMediaToggle=function(t){function e(){t.media=a}var a=t.media||'all';t.addEventListener?t.addEventListener('load',e):t.attachEvent&&t.attachEvent('onload',e),setTimeout(function(){t.rel='stylesheet',t.media='only x'}),setTimeout(e,3e3)},e.poly=function(){if(!e.support())for(var a=t.document.getElementsByTagName('link'),n=0;n<a.length;n++){var o=a[n];'preload'!==o.rel||'style'!==o.getAttribute('as')||o.getAttribute('data-loadcss')||(o.setAttribute('data-loadcss',!0),e.bindMediaToggle(o))}},!e.support()){e.poly();var a=t.setInterval(e.poly,500);t.addEventListener?t.addEventListener('load',function(){e.poly(),t.clearInterval(a)}):t.attachEvent&&t.attachEvent('onload',function(){e.poly(),t.clearInterval(a)})}'undefined'!=typeof exports?exports.loadCSS=loadCSS:t.loadCSS=loadCSS}('undefined'!=typeof global?global:this);</script>")
        // Settings object that the inline loader reads on window load. agent is an empty string,
        // which is falsy, so the loader replaces it with its default agent path. The two beacon
        // fields equal the loader's own defaults.
        append("<script type='text/javascript'>window.NREUM||(NREUM={});NREUM.info={'beacon':'bam.nr-data.net','licenseKey':'YOUR_NEW_RELIC_LICENSE_KEY','applicationID':'YOUR_NEW_RELIC_APP_ID','transactionName':'ZgcGMhYEXxYHAhZYXV9NJQUQDF4LSRILX1VdB0kWCxZF','queueTime':0,'applicationTime':389,'atts':'SkAFRF4eTBg=','errorBeacon':'bam.nr-data.net','agent':''}</script>")
    }.toString()

    /**
     * Delegates to toBlogModel(blogEntity), so the result has a wrapped body and isLocalSaved
     * true, exactly as that overload gives.
     */
    fun fromBlogEntityToBlogModel(blogEntity: BlogEntity): BlogModel {
        return toBlogModel(blogEntity)
    }

    /**
     * Builds the database row from a model. content and time are stored exactly as the model holds
     * them, so a model from toBlogModel(response) persists the already wrapped HTML and the short
     * day-month string.
     */
    fun toBlogEntity(blogModel: BlogModel): BlogEntity {
        // The second argument is the current wall-clock time in epoch milliseconds, so each save
        // stamps a new value. Nullable text fields become "" instead of null. Tags collapse to one
        // boolean: for tags [12, 95, 40] the row stores true, and reading it back yields [95], so
        // all other tag ids are lost.
        return BlogEntity(
                blogModel.id,
                Calendar.getInstance().time.time,
                blogModel.image ?: "",
                blogModel.category ?: "",
                blogModel.title ?: "",
                blogModel.author ?: "",
                blogModel.time ?: "",
                blogModel.content,
                // tag 95 marks a drug leaflet post
                blogModel.tags.contains(95)
        )
    }

    /**
     * Maps a network response. image is the first embedded featured media's source_url, or null
     * when featuredmedia is null. category is the name of the first term in the first term group,
     * and the author falls back to a fixed label when the first author's name is null. Indexing
     * [0] on term and author requires both lists to be non-empty. time comes from the first
     * featured media's date, so a post without featured media passes "" to getDate and gets ""
     * back.
     */
    fun toBlogModel(response: BlogResponse): BlogModel {
        // The body is wrapped here once, so every model built from a response holds a full HTML
        // document. tags and isLocalSaved are copied unchanged.
        return BlogModel(
                id = response.id,
                image = response._embedded.featuredmedia?.get(0)?.source_url,
                category = response._embedded.term[0][0].name,
                title = response.title.rendered,
                author = response._embedded.author[0].name ?: "Pharmacy",
                time = getDate(response._embedded.featuredmedia?.get(0)?.date ?: ""),
                content = setContentStyle(response.content.rendered),
                tags = response.tags,
                isLocalSaved = response.isLocalSaved
        )
    }

    /**
     * Maps a stored row back to a model, and every result has isLocalSaved set to true. getDate
     * runs again on the stored time, which is normally already short and so passes through
     * unchanged.
     */
    fun toBlogModel(blogEntity: BlogEntity): BlogModel {
        // Rows written by toBlogEntity already hold the document produced by setContentStyle,
        // which starts with its opening tag, so they are used as they are. Only a body without
        // that prefix is wrapped here, which avoids nesting a second html document inside the
        // first.
        return BlogModel(
                id = blogEntity.id,
                image = blogEntity.image,
                category = blogEntity.category,
                title = blogEntity.title,
                author = blogEntity.author,
                time = getDate(blogEntity.time),
                content = if (blogEntity.content.startsWith("<html dir='rtl'>")) blogEntity.content else setContentStyle(blogEntity.content),
                // tag 95 marks a drug leaflet post
                tags = if (blogEntity.hasDrugLeafletTag) listOf(95) else emptyList(),
                isLocalSaved = true
        )
    }

}
