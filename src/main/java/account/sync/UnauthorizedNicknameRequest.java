/*
 * Asks the server to set a nickname without a prior authorization handshake. It builds a
 * NavigationStartRequest holding the client config, the code under "email" and the new nickname,
 * then exchanges it through ProviderTypedRequest and expects a Response131138. isValid ties the
 * task to the editor, so it stays valid only while the editor still shows the nickname that was
 * sent.
 */
package account.sync;

import com.welrira.net.protocol.request.NavigationStartRequest;
import com.welrira.net.protocol.response.Response131138;
import com.welrira.view.NicknameEditor;

import app.chunk.DataChunk;
import app.model.ClientConfig;
import app.net.transport.Packet;
import app.support.StringUtils;
import nickname.NicknameInput;
import render.RenderQueue;

public final class UnauthorizedNicknameRequest extends ProviderTypedRequest {
   public final String nicknameValue;
   public final NicknameInput nicknameEditor;

   public UnauthorizedNicknameRequest(String code, String newNickname, ClientConfig clientConfig, NicknameInput nicknameEditor) {
      this(createRequest(code, newNickname, clientConfig), nicknameEditor);
   }

   private UnauthorizedNicknameRequest(Packet request, NicknameInput nicknameEditor) {
      super(new RenderQueue(request), Response131138.class);
      // The nickname is read back from the built packet, so it is exactly the value that will be
      // sent.
      this.nicknameValue = (String) request.getRootChunk().values.get("nickname");
      this.nicknameEditor = nicknameEditor;
   }

   private static Packet createRequest(String code, String newNickname, ClientConfig clientConfig) {
      Packet request = new NavigationStartRequest();
      // A null config is rejected with IllegalArgumentException before any field is written to the
      // packet.
      if (clientConfig == null) {
         throw new IllegalArgumentException("UnauthorizedRequest requires clientConfig!");
      }
      DataChunk chunk = request.getRootChunk();
      chunk.putObject("client.config", clientConfig);
      chunk.putValue(code, "email");
      chunk.putValue(newNickname, "nickname");
      return request;
   }

   @Override
   public final boolean isValid() {
      // Without an editor the task is always valid. With an editor, blank text makes it invalid;
      // otherwise it must match exactly, so sending "sam" while the editor now shows "samx" makes
      // it invalid.
      NicknameInput nicknameEditorRef = this.nicknameEditor;
      if (nicknameEditorRef != null) {
         String nickname = ((NicknameEditor)nicknameEditorRef).getNickname();
         if (StringUtils.hasText(nickname)) {
            return nickname.equals(this.nicknameValue);
         }

         return false;
      }

      return true;
   }
}
