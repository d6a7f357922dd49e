/*
 * Hashes a certificate's encoded bytes with the digest algorithm named in Constants and renders
 * the digest as bytes separated by colons, each byte formatted with Constants.FORMAT_1.
 * CertificatePinning compares this string to the stored pins by exact string equality, so pins
 * must be written in the same format.
 */
package pl.welrilin.p24lib.certificate;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

import pl.welrilin.p24lib.util.Constants;

class CertificateFingerprint {

    public static String computeFingerprint(Certificate certificate)
            throws NoSuchAlgorithmException, CertificateEncodingException {
        MessageDigest md = MessageDigest.getInstance(Constants.ALGORITHM_1.toString());
        byte[] publicKey = md.digest(certificate.getEncoded());
        // The capacity is only a size hint and assumes two characters per byte plus one colon
        // between bytes, so a 3-byte digest reserves 8 characters.
        final StringBuilder hexString = new StringBuilder(publicKey.length * 2 + publicKey.length - 1);

        for (int i = 0; i < publicKey.length; i++) {
            hexString.append(String.format(Constants.FORMAT_1.toString(), publicKey[i]));

            // The last byte gets no trailing colon, so a 3-byte digest yields three groups and two
            // colons.
            if (i < publicKey.length - 1) {
                hexString.append(':');
            }
        }
        return hexString.toString();
    }
}
