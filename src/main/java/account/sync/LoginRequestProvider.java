/*
 * Builds a LoginRequest packet from values captured in the constructor each time createRequest is
 * called. As a RequestFactory it can be driven by ProviderTypedRequest, which exchanges the packet
 * without an authorization handshake. The packet carries config, email, mode, token set, market
 * title and credentials. Several keys are always written as null or false, and a few optional keys
 * are added only when their values are present.
 */
package account.sync;

import com.welrira.net.protocol.request.LoginRequest;

import actions.ActionType;
import app.chunk.DataChunk;
import app.flow.LoginType;
import app.gps.Feature2;
import app.model.ClientConfig;
import app.model.NetworkType;
import app.model.PostalAddress;
import app.net.transport.Packet;
import app.support.StringUtils;

public final class LoginRequestProvider implements RequestFactory {
   public final boolean emailValid;
   public final ClientConfig clientConfig;
   public final String email;
   public final Feature2 market;
   public final PostalAddress tokenSet;
   public final String campaignRef;
   public final String serviceId;
   public final String password;
   public final Boolean login;
   public final NetworkType connectionInfo;
   public final int connectionType;
   public final String recommenderToken;

   public LoginRequestProvider(int connectionType, PostalAddress tokenSet, ClientConfig clientConfig, NetworkType connectionInfo, Boolean login, String email, String campaignRef, String serviceId, String password, String recommenderToken, Feature2 market, boolean emailValid) {
      this.emailValid = emailValid;
      this.clientConfig = clientConfig;
      this.email = email;
      this.market = market;
      this.tokenSet = tokenSet;
      this.campaignRef = campaignRef;
      this.serviceId = serviceId;
      this.password = password;
      this.login = login;
      this.connectionInfo = connectionInfo;
      this.connectionType = connectionType;
      this.recommenderToken = recommenderToken;
   }

   @Override
   public final Packet createRequest() {
      // The mode depends on the LoginType constants, not on this instance. It is "msisdn" when
      // MSISDN.isEmail is true, otherwise "email" when EMAIL.isEmail is true, otherwise "std". In
      // "email" mode email.valid takes the stored flag; in the other modes it is false.
      String connectionTypeRef = "std";
      boolean parsedLoginEmailValid = false;
      if (LoginType.MSISDN.isEmail) {
         connectionTypeRef = "msisdn";
      } else if (LoginType.EMAIL.isEmail) {
         connectionTypeRef = "email";
         parsedLoginEmailValid = this.emailValid;
      }

      Boolean loginEmailValid = parsedLoginEmailValid;
      // market must be non-null, because its title is read unconditionally.
      String marketJson = this.market.getTitle();
      String campaignRefFilteredEmpty = this.campaignRef;
      // An empty campaign ref becomes null, and the check below then leaves "camp.ref" out
      // entirely. For example, "" adds no key, while "abc" is written.
      if (!StringUtils.isNonEmpty(campaignRefFilteredEmpty)) {
         campaignRefFilteredEmpty = null;
      }

      Packet request = new LoginRequest();
      DataChunk chunk = request.getRootChunk();
      chunk.putObject("config", this.clientConfig);
      chunk.putValue(this.email, "email");
      chunk.putValue(loginEmailValid, "email.valid");
      chunk.putValue(null, "msisdn");
      chunk.putBoolean("eula", false);
      chunk.putValue(connectionTypeRef, "mode");
      chunk.putValue(null, "mktg.consent");
      chunk.putObject("token.set", this.tokenSet);
      chunk.putValue(marketJson, "market.json");
      if (campaignRefFilteredEmpty != null && campaignRefFilteredEmpty.length() > 0) {
         chunk.putValue(campaignRefFilteredEmpty, "camp.ref");
      }
      chunk.putValue(null, "service.code");
      chunk.putValue(null, "nickname");
      chunk.putValue(this.serviceId, "service.id");
      chunk.putValue(this.password, "password");
      chunk.putValue(this.login, "login");
      chunk.putValue(null, "previous.account");
      chunk.putValue(null, "user.id");
      NetworkType connectionInfo = this.connectionInfo;
      if (connectionInfo != null) {
         chunk.putInt(connectionInfo.code, "connection.type");
      }

      int connectionType = this.connectionType;
      // A connectionType of 0 means no email source is written; any other code is mapped through
      // ActionType.fromCode.
      if (connectionType != 0) {
         chunk.putString(ActionType.fromCode(connectionType), "email.source");
      }

      String recommenderToken = this.recommenderToken;
      // recommender.token is added only when a token was supplied.
      if (recommenderToken != null) {
         chunk.putValue(recommenderToken, "recommender.token");
      }
      return request;
   }
}
