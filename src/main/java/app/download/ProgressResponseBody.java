/*
 * Wraps an OkHttp ResponseBody so that every read from its source reports the running byte total
 * to a ProgressListener, while length and content type come from the wrapped body. The wrapped
 * source is built on the first source() call and then reused, so a single counter covers the whole
 * body.
 */
package app.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    /**
     * 实际的待包装响应体
     */
    private final ResponseBody responseBody;
    /**
     * 进度回调接口
     */
    private final ProgressListener listener;
    /**
     * 包装完成的BufferedSource
     */
    private BufferedSource bufferedSource;

    /**
     * 构造函数，赋值
     *
     * @param responseBody 待包装的响应体
     * @param listener     进度回调接口
     */
    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    /**
     * 包装
     *
     * @param source 源
     * @return Source
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // The total is kept per wrapper, so a second wrapper around the same body would start
            // counting from zero again.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read()返回读取的字节数，字节数为-1则读取完成
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // 回调已读取的总字节数及是否读取完成
                listener.update(totalBytesRead, bytesRead == -1);
                return bytesRead;
            }
        };
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            //包装完成的BufferedSource
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    public interface ProgressListener {
        /**
         * 进度回调接口
         *
         * @param bytesRead    已读取的字节数
         * @param done         是否读取完成
         */
        void update(long bytesRead, boolean done);
    }
}
