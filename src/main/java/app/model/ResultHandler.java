/*
 * Callback interface that receives a name together with a DataDecoder.
 */
package app.model;

public interface ResultHandler {

    void handle(String name, DataDecoder decoder);
}
