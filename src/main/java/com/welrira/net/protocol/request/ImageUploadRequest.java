/*
 * Fixed-id Packet subclass with an empty Tag and an ImageType enum holding only IMAGE.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class ImageUploadRequest extends Packet {
    public ImageUploadRequest() {
        super(65590);
    }

    public interface Tag {
    }

    public enum ImageType {
        IMAGE;

        ImageType() {
        }
    }
}
