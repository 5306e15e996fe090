package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.error.AdError2;

/** The rules the queue rests on: retries after a failed attempt, and when a cached entry is used. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRulesTest {

    /** A stack that fails the first {@code failures} attempts and then answers {"n":attempt}. */
    static class CountingStack implements HttpStack {
        final List<Integer> timeouts = new ArrayList<>();
        final int failures;

        CountingStack(int failures) {
            this.failures = failures;
        }

        @Override
        public NetworkResponse performRequest(Request2<?> request) throws AdError2 {
            timeouts.add(request.getTimeoutMs());
            if (timeouts.size() <= failures) {
                throw new AdError2("timeout");
            }
            return new NetworkResponse(200, ("{\"n\":" + timeouts.size() + "}").getBytes(),
                    Collections.singletonMap("Cache-Control", "max-age=60"), 1);
        }
    }

    static RequestQueue start(Cache cache, HttpStack stack) {
        RequestQueue queue = new RequestQueue(cache, stack, 1);
        queue.start3();
        return queue;
    }

    static NetRequest request(final AtomicReference<JSONObject> result, final AtomicReference<AdError2> error) {
        return new NetRequest("http://api.example/x", null, new Response2.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                result.set(response);
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(AdError2 adError) {
                error.set(adError);
            }
        });
    }

    static void awaitEither(AtomicReference<?> a, AtomicReference<?> b) throws InterruptedException {
        for (int i = 0; i < 200 && a.get() == null && b.get() == null; i++) {
            Thread.sleep(10);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void failedAttemptIsRetriedWithGrownTimeoutUntilPolicyRunsOut() throws Exception {
        CountingStack once = new CountingStack(1);
        AtomicReference<JSONObject> result = new AtomicReference<>();
        AtomicReference<AdError2> error = new AtomicReference<>();
        start(new MemoryCache(), once).add2(request(result, error));
        awaitEither(result, error);
        assertEquals(2, result.get().getInt("n"));
        assertEquals(java.util.Arrays.asList(2500, 5000), once.timeouts);

        CountingStack twice = new CountingStack(2);
        result.set(null);
        start(new MemoryCache(), twice).add2(request(result, error));
        awaitEither(result, error);
        assertNull(result.get());
        assertEquals("timeout", error.get().getMessage());
        assertEquals(2, twice.timeouts.size());
    }

    @Test
    public void freshEntryIsServedFromCacheAndExpiredOneGoesToNetwork() throws Exception {
        MemoryCache cache = new MemoryCache();
        Cache.Entry fresh = new Cache.Entry();
        fresh.data = "{\"n\":0}".getBytes();
        fresh.ttl = fresh.softTtl = System.currentTimeMillis() + 60000;
        cache.put("http://api.example/x", fresh);
        CountingStack stack = new CountingStack(0);
        AtomicReference<JSONObject> result = new AtomicReference<>();
        AtomicReference<AdError2> error = new AtomicReference<>();
        RequestQueue queue = start(cache, stack);
        queue.add2(request(result, error));
        awaitEither(result, error);
        assertEquals(0, result.get().getInt("n"));
        assertTrue(stack.timeouts.isEmpty());

        fresh.ttl = fresh.softTtl = System.currentTimeMillis() - 1;
        result.set(null);
        queue.add2(request(result, error));
        awaitEither(result, error);
        assertEquals(1, result.get().getInt("n"));
        // The network answer (max-age=60) replaced the expired entry.
        assertTrue(!cache.get("http://api.example/x").isExpired());
    }

    @Test
    public void cacheHeadersGiveTheEntryItsLifetime() {
        long before = System.currentTimeMillis();
        Cache.Entry entry = Request2.parseCacheHeaders(new NetworkResponse(200, new byte[0],
                Collections.singletonMap("cache-control", "public, max-age=30"), 0));
        assertNotNull(entry);
        assertTrue(entry.ttl >= before + 30000 && entry.ttl <= System.currentTimeMillis() + 30000);
        assertTrue(Request2.parseCacheHeaders(new NetworkResponse(200, new byte[0],
                Collections.<String, String>emptyMap(), 0)).isExpired());
        assertNull(Request2.parseCacheHeaders(new NetworkResponse(200, new byte[0],
                Collections.singletonMap("Cache-Control", "no-store"), 0)));
    }
}
