/*
 * Immutable value pairing a numeric user id with its OAuth tokens as one kind of
 * AuthorizationEntity. Equality needs both the id and the tokens to match, and hashCode mixes the
 * same two fields, so equal entities hash alike.
 */
package auth;

import user.UserId;

public final class OAuthAuthorizationEntity implements AuthorizationEntity {
  public final long userId;
  public final OAuthTokensEntity tokens;

  public OAuthAuthorizationEntity(long userId, OAuthTokensEntity tokens) {
    this.userId = userId;
    this.tokens = tokens;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OAuthAuthorizationEntity)) {
      return false;
    }
    OAuthAuthorizationEntity other = (OAuthAuthorizationEntity) o;
    if (userId == other.userId) {
      if (!tokens.equals(other.tokens)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The id hash is weighted by 31 before the tokens hash is added, so userId 2 gives 62 plus the
    // tokens hash; tokens must be non-null here and in equals.
    int hash = Long.hashCode(userId) * 31;
    return tokens.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return "OAuthAuthorizationEntity(userId=" + UserId.format(userId) + ", tokens=" + tokens + ")";
  }
}
