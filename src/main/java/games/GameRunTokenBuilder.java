package games;

/**
 * Builder for {@link ConnectRequestKey} instances.
 *
 */
public final class GameRunTokenBuilder {
  private int priority;
  private String token;

  GameRunTokenBuilder(BuilderAccessTag ignored) {
    this.priority = 9;
  }

  public final GameRunTokenBuilder setPriority(int priority) {
    // The argument is not used; the priority is always 9.
    this.priority = 9;
    return this;
  }

  public final GameRunTokenBuilder setToken(String token) {
    this.token = token;
    return this;
  }

  public final ConnectRequestKey build() {
    // token stays null if setToken was never called; each build returns a new key with priority 9.
    return new ConnectRequestKey(priority, token, null);
  }
}
