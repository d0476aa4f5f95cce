// Stand-in for LiveDataReactiveStreams of androidx.lifecycle:lifecycle-reactivestreams, which Maven
// Central does not serve. fromPublisher subscribes while the LiveData has active observers and
// cancels when it has none; items are posted to the LiveData. An error from the publisher is
// rethrown on the main thread, as LiveData has no error channel (handle errors upstream).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {}

    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<ForwardingSubscriber> current = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            ForwardingSubscriber s = new ForwardingSubscriber();
            current.set(s);
            publisher.subscribe(s);
        }

        @Override
        protected void onInactive() {
            ForwardingSubscriber s = current.getAndSet(null);
            if (s != null) s.cancel();
        }

        final class ForwardingSubscriber implements Subscriber<T> {
            private final AtomicReference<Subscription> subscription = new AtomicReference<>();
            private volatile boolean cancelled;

            @Override
            public void onSubscribe(Subscription s) {
                if (cancelled || !subscription.compareAndSet(null, s)) {
                    s.cancel();
                } else {
                    s.request(Long.MAX_VALUE);
                    if (cancelled) s.cancel();
                }
            }

            @Override
            public void onNext(T item) {
                if (!cancelled) postValue(item);
            }

            @Override
            public void onError(Throwable t) {
                current.compareAndSet(this, null);
                new Handler(Looper.getMainLooper()).post(() -> {
                    throw new RuntimeException("LiveData got an error from its publisher; handle errors upstream", t);
                });
            }

            @Override
            public void onComplete() {
                current.compareAndSet(this, null);
            }

            void cancel() {
                cancelled = true;
                Subscription s = subscription.get();
                if (s != null) s.cancel();
            }
        }
    }
}
