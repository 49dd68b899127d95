package account;

public class UserAccount {
}
