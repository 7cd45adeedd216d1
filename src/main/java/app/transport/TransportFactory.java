package app.transport;

/**
 * Factory for {@link TransportSender}.
 */
public interface TransportFactory {

  /**
   * Creates a transport with the given name, payload type and payload transformer.
   *
   * @param name the name of the transport.
   * @param payloadType the type of the payload being transported.
   * @param transformer a function that converts the payload into an array of bytes.
   * @param <T> the type of the payload being transported.
   * @return the created transport.
   */
  @Deprecated
  public <T> TransportSender<T> getTransport(
      String name, Class<T> payloadType, Transformer<T, byte[]> transformer);

  /**
   * Creates a transport with the given name, payload type, payload transformer and encoding
   * associated to the payload type.
   *
   * @param name the name of the transport.
   * @param payloadType the type of the payload being transported.
   * @param payloadEncoding the encoding of the payload.
   * @param transformer a function that converts the payload into an array of bytes.
   * @param <T> the type of the payload being transported.
   * @return the created transport.
   */
  public <T> TransportSender<T> getTransport(
      String name,
      Class<T> payloadType,
      Encoding payloadEncoding,
      Transformer<T, byte[]> transformer);
}
