/*
 * Maps a data object and its RequestOptions to a ResultFactory that will build the result.
 */
package image.result;

import request.RequestOptions;

public interface ResultFactoryProvider {

    ResultFactory create(Object data, RequestOptions options);
    
}
