// Injected into the app's web views by the bug-report SDK (JalvibexWebViewClient): reports the page's focus and the
// rects of password fields (masked in recordings) over the message port that the app posts with "@@BGSMSG@@-COMMINIT".
(function () {
    if (window.__jalvibex_instance) {
        return true;
    }
    var port = null;

    function send(action, data) {
        if (port) {
            port.postMessage('@@BGSMSG@@' + JSON.stringify({timestamp: Date.now(), action: action, data: data}));
        }
    }

    function sendViews() {
        var views = [];
        var nodes = document.querySelectorAll('input[type=password]');
        for (var i = 0; i < nodes.length; i++) {
            var r = nodes[i].getBoundingClientRect();
            views.push({type: 'password', rect: {left: Math.round(r.left), top: Math.round(r.top),
                right: Math.round(r.right), bottom: Math.round(r.bottom)}});
        }
        send('onViewsUpdated', views);
    }

    window.addEventListener('message', function (e) {
        if (e.data === '@@BGSMSG@@-COMMINIT' && e.ports && e.ports.length) {
            port = e.ports[0];
            sendViews();
        }
    });
    document.addEventListener('focusin', function () { send('onFocusChanged', 'focus'); });
    document.addEventListener('focusout', function () { send('onFocusChanged', 'blur'); });
    window.addEventListener('scroll', sendViews, true);
    window.__jalvibex_instance = {sync: sendViews};
    return true;
})();
